package unnamed;

record SelectionSyncService(p3 selection, dd2 settingsStore) implements BackgroundService {
	@Override
	public void start() {
		PreferencesSettingsAdapter preferences = new PreferencesSettingsAdapter(new SettingsService(settingsStore));
		selection.collect(current -> {
			String device = ((PersistedAudioDeviceSelectionConfigCollection) current).selected();
			if (!device.isEmpty() && !device.equals(preferences.get("device"))) { preferences.put("device", device); }
			return null;
		});
	}
}
