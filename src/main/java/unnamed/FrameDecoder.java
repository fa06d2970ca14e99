/*
 * Reads one length-prefixed UTF-8 frame: a four-byte big-endian length, then that many bytes, read
 * into a pooled buffer.
 */
package unnamed;

import java.io.*;
import java.nio.charset.StandardCharsets;

record FrameDecoder(BufferPool buffers) {
	String read(InputStream stream) throws IOException {
		DataInputStream in = new DataInputStream(stream);
		int length = in.readInt();
		// Lengths outside 0 to the pool's buffer size are refused before a buffer is taken.
		if (length < 0 || length > buffers.size()) { throw new IOException("frame of " + length + " bytes"); }
		byte[] buffer = buffers.take();
		try {
			in.readFully(buffer, 0, length);
			return new String(buffer, 0, length, StandardCharsets.UTF_8);
		} finally {
			// The buffer goes back to the pool even when the read fails.
			buffers.give(buffer);
		}
	}
}
