package unnamed;

record SettingsSyncService(SettingsService settings, i23 config) implements BackgroundService {
	@Override
	public void start() {
		settings.collect(current -> {
			int port = ((JsonSettings) current).port();
			if (port > 0) { config.port = port; }
			return null;
		});
	}
}
