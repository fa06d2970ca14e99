/*
 * Sources of one device's config map: its name and description from the descriptors, an empty map,
 * fixed defaults, and its stored volume.
 */
package unnamed;

import java.util.*;

interface ConfigProvider {
	Map<String, Object> config(String device);
}

record DeviceDescriptorContribution(ocb descriptors) implements ConfigProvider {
	List<String> devices() { return descriptors.devices(); }

	/**
	 * Map.of rejects null values, so a device whose description is null makes this throw.
	 */
	public Map<String, Object> config(String device) { return Map.of("name", device, "description", descriptors.find(device).getDescription()); }
}

final class EmptyConfigContribution implements ConfigProvider {
	public Map<String, Object> config(String device) { return Map.of(); }
}

final class DefaultConfigProvider implements ConfigProvider {
	/**
	 * Fixed values, the same for every device: volume 1.0, latency 100, rate 48000 and two
	 * channels.
	 */
	public Map<String, Object> config(String device) { return Map.of("volume", 1.0, "latency", 100, "rate", 48000, "channels", 2); }
}

record VolumeConfigProvider(kt5 volumes, ocb descriptors) implements ConfigProvider {
	public Map<String, Object> config(String device) {
		// A device the descriptors don't list gets no volume key; a listed one with no stored
		// volume gets 1.0.
		return descriptors.devices().contains(device) ? Map.of("volume", volumes.getOrDefault(device, 1.0)) : Map.of();
	}
}
