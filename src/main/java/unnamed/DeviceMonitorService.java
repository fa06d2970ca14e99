package unnamed;

import java.util.Map;

record DeviceMonitorService(yq5 latency, oed holder, lt5 filter, kt5 volumes) implements BackgroundService {
	@Override
	public void start() {
		while (true) {
			holder.keySet().retainAll(filter);
			filter.forEach(device -> holder.put(device, Map.of("volume", volumes.getOrDefault(device, 1.0), "latency", latency.getOrDefault(device, 0))));
			i12.delay(1000);
		}
	}
}
