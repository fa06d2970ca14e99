package unnamed;

record DeviceFilterService(lt5 filter, yq5 latency, SettingsService settings) implements BackgroundService {
	@Override
	public void start() {
		settings.collect(current -> {
			if (!((JsonSettings) current).offline()) {
				new DeviceFilterMatcher(filter).match(((JsonSettings) current).filter());
				latency.keySet().retainAll(filter);
			}
			return null;
		});
	}
}
