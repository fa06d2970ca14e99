package unnamed;

import java.util.*;

record DeviceDescriptorContribution(ocb descriptors) implements ConfigProvider {
	List<String> devices() { return descriptors.refresh(); }

	@Override
	public Map<String, Object> config(String device) { return Map.of("name", device, "description", descriptors.find(device).getDescription()); }
}
