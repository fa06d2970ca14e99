package unnamed;

record GeneralSettingsViewModel(SettingsService settings, ScreenContext context) {
	public void set(String field, String value) { settings.set(field, field.equals("filter") ? value.split(",") : value); }

	@Override
	public String toString() {
		JsonSettings s = settings.get();
		return "name: " + s.name() + "\nport: " + s.port() + "\nlaunch: " + s.launch() + "\noffline: " + s.offline() + "\nfilter: " + s.filter();
	}
}
