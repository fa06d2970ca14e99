/*
 * Receives audio datagrams on a UDP socket bound to a free port, decodes each at the current
 * volume, and writes the samples to an output line. The line is reopened only when device, rate or
 * channels change. A playback failure resets the key so the next datagram retries.
 */
package unnamed;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.Arrays;
import javax.sound.sampled.*;

final class qo6 {
	private final PreferencesDefaults defaults;
	private final jp6 preferences;
	private final ReceiveBufferFactory buffers;
	private final ReceiveDecoderFactory decoders;
	private final DatagramSocket socket;
	private volatile SourceDataLine line;
	private String playing = "";

	qo6(PreferencesDefaults defaults, jp6 preferences, ReceiveBufferFactory buffers, ReceiveDecoderFactory decoders) {
		this.defaults = defaults;
		this.preferences = preferences;
		this.buffers = buffers;
		this.decoders = decoders;
		try {
			socket = new DatagramSocket();
		} catch (SocketException e) { throw new UncheckedIOException(e); }
	}

	int port() { return socket.getLocalPort(); }

	void run() {
		DatagramPacket packet = new DatagramPacket(buffers.create(), 0);
		while (true) {
			// receive shrinks the length to the last datagram, so without this reset a later,
			// longer datagram would be cut.
			packet.setLength(packet.getData().length);
			try {
				socket.receive(packet);
			} catch (IOException e) { throw new UncheckedIOException(e); }
			byte[] datagram = Arrays.copyOf(packet.getData(), packet.getLength());
			byte[] samples = decoders.create(volume()).invoke(datagram);
			try {
				// The header holds a big-endian int rate in bytes 0 to 3 and a short channel count
				// in bytes 4 and 5.
				if (samples != null) { play(ByteBuffer.wrap(datagram).getInt(), ByteBuffer.wrap(datagram).getShort(4), samples); }
			} catch (LineUnavailableException | RuntimeException e) {
				// No device, or it went away: the next datagram tries again.
				if (!playing.isEmpty()) { System.err.println("cannot play: " + e); }
				playing = "";
			}
		}
	}

	private double volume() {
		try {
			return Double.parseDouble(preferences.get("volume"));
		} catch (NumberFormatException e) { return Double.parseDouble(defaults.get("volume")); }
	}

	private void play(int rate, int channels, byte[] samples) throws LineUnavailableException {
		// The key is device/rate/channels, e.g. speakers/48000/2; an unchanged key reuses the open
		// line.
		String device = preferences.get("device"), wanted = device + "/" + rate + "/" + channels;
		if (!wanted.equals(playing)) {
			if (line != null) { line.close(); }
			AudioFormat format = new AudioFormat(rate, 16, channels, true, false);
			line = (SourceDataLine) AudioSystem.getMixer(new ocb().find(device)).getLine(new DataLine.Info(SourceDataLine.class, format));
			line.open(format);
			line.start();
			playing = wanted;
		}
		line.write(samples, 0, samples.length);
	}
}
