package unnamed;

record jp6(PreferencesDefaults defaults, PreferencesSettingsAdapter adapter) {
    String get(String key) {
        String value = adapter.get(key);
        return value != null ? value : defaults.get(key);
    }

    void put(String key, String value) { adapter.put(key, value); }
}
