package unnamed;

import java.util.List;

record AudioDeviceConfigService(ConfigContributions contributions, ConfigMerger merger, f13 fileCache) implements BackgroundService {
	@Override
	public void start() {
		while (true) {
			List<String> devices = contributions.devices();
			fileCache.store().keySet().retainAll(devices);
			devices.forEach(device -> fileCache.put(device, merger.merge(contributions.contributions(device), contributions.providers(device))));
			i12.delay(2000);
		}
	}
}
