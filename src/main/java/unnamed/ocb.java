/*
 * Lists audio outputs: refresh keeps only mixers supporting a SourceDataLine, and find returns the
 * mixer with that name, else the first device, else null when none exist. The constructor fills
 * the list at once.
 */
package unnamed;

import java.util.*;
import javax.sound.sampled.*;

public final class ocb {
	private volatile List<Mixer.Info> devices;

	ocb() { refresh(); }

	public List<String> refresh() {
		devices = Arrays.stream(AudioSystem.getMixerInfo())
				.filter(info -> AudioSystem.getMixer(info).isLineSupported(new Line.Info(SourceDataLine.class))).toList();
		return devices();
	}

	List<String> devices() { return devices.stream().map(Mixer.Info::getName).toList(); }

	Mixer.Info find(String name) {
		return devices.stream().filter(info -> info.getName().equals(name)).findFirst().orElse(devices.isEmpty() ? null : devices.get(0));
	}
}
