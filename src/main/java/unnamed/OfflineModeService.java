package unnamed;

record OfflineModeService(SettingsService settings, lt5 filter, kt5 volumes, yq5 latency, ph3 interceptor) implements BackgroundService {
	@Override
	public void start() {
		settings.collect(current -> {
			boolean offline = ((JsonSettings) current).offline();
			interceptor.set(offline);
			if (offline) {
				filter.clear();
				volumes.clear();
				latency.clear();
			}
			return null;
		});
	}
}
