package unnamed;

import java.util.Map;

record VolumeConfigProvider(kt5 volumes, ocb descriptors) implements ConfigProvider {
	@Override
	public Map<String, Object> config(String device) {
		return descriptors.devices().contains(device) ? Map.of("volume", volumes.getOrDefault(device, 1.0)) : Map.of();
	}
}
