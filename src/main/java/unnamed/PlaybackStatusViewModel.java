package unnamed;

record PlaybackStatusViewModel(SettingsService settings, a35 status, ScreenContext context) {
	@Override
	public String toString() { return status.status() + "\nserver: " + settings.get().server(); }
}
