package unnamed;

record DisplaySettingsViewModel(SettingsService settings, ScreenContext context) {
	public void theme(String theme) { settings.set("theme", theme); }

	@Override
	public String toString() { return "theme: " + settings.get().theme(); }
}
