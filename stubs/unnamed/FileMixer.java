// Stand-in for the computer's audio output devices: one per file in the folder -Dunnamed.devices names; playing appends to it.
package unnamed;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;
import javax.sound.sampled.*;
import javax.sound.sampled.spi.MixerProvider;

public final class FileMixer extends MixerProvider {
    public Mixer.Info[] getMixerInfo() {
        return Arrays.stream(files()).map(f -> new Device(f).getMixerInfo()).toArray(Mixer.Info[]::new);
    }

    public Mixer getMixer(Mixer.Info info) {
        for (File f : files()) if (info != null && f.getName().equals(info.getName())) return new Device(f);
        throw new IllegalArgumentException("no such device: " + info);
    }

    private static File[] files() {
        String dir = System.getProperty("unnamed.devices");
        File[] files = dir == null ? null : new File(dir).listFiles(File::isFile);
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    // A class of its own: Mixer's and MixerProvider's getMixerInfo() differ only in return type.
    private static final class Device implements Mixer, SourceDataLine {
        private static final Line.Info LINE = new DataLine.Info(SourceDataLine.class, (AudioFormat) null);
        private static final Line.Info[] NONE = {};
        private final File file;
        private AudioFormat format;
        private boolean open;
        private long bytes;

        Device(File file) {
            this.file = file;
        }

        public Mixer.Info getMixerInfo() { return new Mixer.Info(file.getName(), "stand-in", "file " + file, "1") {}; }
        public Line.Info[] getSourceLineInfo() { return new Line.Info[] {LINE}; }
        public Line.Info[] getTargetLineInfo() { return NONE; }
        public Line.Info[] getSourceLineInfo(Line.Info i) { return isLineSupported(i) ? getSourceLineInfo() : NONE; }
        public Line.Info[] getTargetLineInfo(Line.Info i) { return NONE; }
        public boolean isLineSupported(Line.Info i) { return SourceDataLine.class.isAssignableFrom(i.getLineClass()); }
        public int getMaxLines(Line.Info i) { return isLineSupported(i) ? 1 : 0; }
        public Line[] getSourceLines() { return open ? new Line[] {this} : new Line[0]; }
        public Line[] getTargetLines() { return new Line[0]; }
        public boolean isSynchronizationSupported(Line[] l, boolean b) { return false; }
        public void synchronize(Line[] l, boolean b) { throw new IllegalArgumentException(); }
        public void unsynchronize(Line[] l) { throw new IllegalArgumentException(); }

        public Line getLine(Line.Info i) {
            if (!isLineSupported(i)) throw new IllegalArgumentException();
            return this;
        }

        public Line.Info getLineInfo() { return LINE; }
        public void open() { open = true; }
        public void open(AudioFormat f) { format = f; open = true; }
        public void open(AudioFormat f, int size) { open(f); }
        public void close() { open = false; }
        public boolean isOpen() { return open; }
        public Control[] getControls() { return new Control[0]; }
        public boolean isControlSupported(Control.Type t) { return false; }
        public Control getControl(Control.Type t) { throw new IllegalArgumentException(); }
        public void addLineListener(LineListener l) {}
        public void removeLineListener(LineListener l) {}
        public void drain() {}
        public void flush() {}
        public void start() {}
        public void stop() {}
        public boolean isRunning() { return open; }
        public boolean isActive() { return open; }
        public AudioFormat getFormat() { return format; }
        public int getBufferSize() { return format == null ? 1 : Math.max(1, (int) (format.getFrameRate() * format.getFrameSize() / 10)); }
        public int available() { return getBufferSize(); }
        public int getFramePosition() { return (int) getLongFramePosition(); }
        public long getLongFramePosition() { return format == null ? 0 : bytes / Math.max(1, format.getFrameSize()); }
        public long getMicrosecondPosition() { return format == null ? 0 : (long) (getLongFramePosition() * 1e6 / format.getFrameRate()); }
        public float getLevel() { return AudioSystem.NOT_SPECIFIED; }

        public int write(byte[] b, int off, int len) {
            try { // APPEND without CREATE: an unplugged device stays unplugged
                Files.write(file.toPath(), Arrays.copyOfRange(b, off, off + len), StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            bytes += len;
            return len;
        }
    }
}
