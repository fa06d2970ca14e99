package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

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
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    int port() {
        return socket.getLocalPort();
    }

    int latency() {
        SourceDataLine current = line;
        return current == null ? 0 : (int) (current.getBufferSize() * 1000L / current.getFormat().getFrameSize() / (long) current.getFormat().getFrameRate());
    }

    void run() {
        byte[] buffer = buffers.create();
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            byte[] datagram = Arrays.copyOf(packet.getData(), packet.getLength());
            byte[] samples = decoders.create(volume()).invoke(datagram);
            if (samples != null) {
                try {
                    play(ByteBuffer.wrap(datagram).getInt(), ByteBuffer.wrap(datagram).getShort(4), samples);
                } catch (LineUnavailableException | RuntimeException e) {
                    // The device went away: the next datagram opens a line again.
                    System.err.println("cannot play: " + e);
                    playing = "";
                }
            }
        }
    }

    private double volume() {
        try {
            return Double.parseDouble(preferences.get("volume"));
        } catch (NumberFormatException e) {
            return Double.parseDouble(defaults.get("volume"));
        }
    }

    private void play(int rate, int channels, byte[] samples) throws LineUnavailableException {
        String device = preferences.get("device"), wanted = device + "/" + rate + "/" + channels;
        if (!wanted.equals(playing)) {
            if (line != null) {
                line.close();
                line = null;
            }
            Mixer.Info info = new ocb().find(device);
            if (info == null) {
                return;
            }
            AudioFormat format = new AudioFormat(rate, 16, channels, true, false);
            SourceDataLine opened = (SourceDataLine) AudioSystem.getMixer(info).getLine(new DataLine.Info(SourceDataLine.class, format));
            opened.open(format);
            opened.start();
            line = opened;
            playing = wanted;
        }
        line.write(samples, 0, samples.length);
    }
}
