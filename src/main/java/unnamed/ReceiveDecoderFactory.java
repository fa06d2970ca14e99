/*
 * Builds a decoder for a fixed volume that drops the header and scales each sample.
 */
package unnamed;

import java.nio.*;
import kotlin.jvm.functions.Function1;

// A datagram: its rate (4 bytes) and channels (2), then 16-bit little-endian PCM; one too short for that gives null.
final class ReceiveDecoderFactory {
	static final int HEADER = 6;

	Function1<byte[], byte[]> create(double volume) {
		return datagram -> {
			if (datagram.length < HEADER) { return null; }
			ByteBuffer in = ByteBuffer.wrap(datagram, HEADER, datagram.length - HEADER).order(ByteOrder.LITTLE_ENDIAN);
			// Sized to whole samples, so an odd trailing byte is dropped: 11 payload bytes give
			// 10.
			ByteBuffer out = ByteBuffer.allocate((datagram.length - HEADER) & ~1).order(ByteOrder.LITTLE_ENDIAN);
			while (in.remaining() > 1) {
				// Rounds, then clamps to the 16-bit range: 30000 at volume 1.5 gives 45000, which
				// is stored as 32767.
				out.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(in.getShort() * volume))));
			}
			return out.array();
		};
	}
}
