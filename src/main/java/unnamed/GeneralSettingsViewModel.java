package unnamed;

record GeneralSettingsViewModel(SettingsService settings, ScreenContext context) {
    public void name(String name) {
        settings.set("name", name);
    }

    public void port(String port) {
        settings.set("port", port);
    }

    public void launch(String on) {
        settings.set("launch", on);
    }

    public void offline(String on) {
        settings.set("offline", on);
    }

    public void filter(String devices) {
        settings.set("filter", devices.split(","));
    }

    @Override
    public String toString() {
        JsonSettings s = settings.get();
        return "name: " + s.name() + "\nport: " + s.port() + "\nlaunch: " + s.launch() + "\noffline: " + s.offline() + "\nfilter: " + s.filter();
    }
}
