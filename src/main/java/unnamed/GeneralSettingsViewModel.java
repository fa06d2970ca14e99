package unnamed;

record GeneralSettingsViewModel(SettingsService settings, ScreenContext context) {
    // A field of the settings: name, port, launch, offline or filter (devices split by commas).
    public void set(String field, String value) { settings.set(field, field.equals("filter") ? value.split(",") : value); }

    @Override
    public String toString() {
        JsonSettings s = settings.get();
        return "name: " + s.name() + "\nport: " + s.port() + "\nlaunch: " + s.launch() + "\noffline: " + s.offline() + "\nfilter: " + s.filter();
    }
}
