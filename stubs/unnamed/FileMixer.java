// Stand-in for the audio output devices: each file in the folder -Dunnamed.devices names is a device; playing appends to it.
package unnamed;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.Arrays;
import javax.sound.sampled.*;
import javax.sound.sampled.spi.MixerProvider;

public final class FileMixer extends MixerProvider {
	public Mixer.Info[] getMixerInfo() {
		File[] files = new File(System.getProperty("unnamed.devices", "")).listFiles(File::isFile);
		return files == null ? new Mixer.Info[0] : Arrays.stream(files).sorted().map(file -> new Mixer.Info(file.getName(), "stand-in", file.getPath(), "1") {
		}).toArray(Mixer.Info[]::new);
	}

	// A device is its mixer and its line; what the program does not call gives an empty value.
	public Mixer getMixer(Mixer.Info info) {
		if (info == null || Arrays.stream(getMixerInfo()).noneMatch(device -> device.getDescription().equals(info.getDescription()))) {
			throw new IllegalArgumentException("no device " + info);
		}
		AudioFormat[] format = {null};
		return (Mixer) Proxy.newProxyInstance(FileMixer.class.getClassLoader(), new Class[] {Mixer.class, SourceDataLine.class}, (self, method, args) -> {
			switch (method.getName()) {
				case "getMixerInfo": return info;
				case "isLineSupported": return SourceDataLine.class.isAssignableFrom(((Line.Info) args[0]).getLineClass());
				case "getLine": return self;
				case "open": format[0] = (AudioFormat) args[0]; return null;
				case "getFormat": return format[0];
				case "getBufferSize": return (int) (format[0].getFrameRate() * format[0].getFrameSize() / 10);
				// This appends at once and never blocks, unlike a SourceDataLine's write, which
				// waits while the line's buffer is full, so nothing here paces output to real
				// time.
				case "write":
					Files.write(Path.of(info.getDescription()), Arrays.copyOfRange((byte[]) args[0], (int) args[1], (int) args[1] + (int) args[2]),
							StandardOpenOption.APPEND);
					return args[2];
				default: return method.getReturnType() == void.class ? null : Array.get(Array.newInstance(method.getReturnType(), 1), 0);
			}
		});
	}
}
