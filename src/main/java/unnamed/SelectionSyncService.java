package unnamed;

record SelectionSyncService(p3 selection, dd2 settingsStore) implements BackgroundService {
    @Override
    public void start() {
        SettingsService settings = new SettingsService(settingsStore);
        PreferencesSettingsAdapter preferences = new PreferencesSettingsAdapter(settings);
        selection.collect(current -> {
            String device = ((PersistedAudioDeviceSelectionConfigCollection) current).selected();
            if (!device.isEmpty() && !device.equals(preferences.get("device"))) {
                preferences.put("device", device);
            }
            return null;
        });
        settings.collect(current -> {
            String device = ((JsonSettings) current).preferences().get("device");
            if (device != null && !device.isEmpty() && !device.equals(selection.get().selected())) {
                selection.select(device);
            }
            return null;
        });
    }
}
