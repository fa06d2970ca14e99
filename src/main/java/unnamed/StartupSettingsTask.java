/*
 * Fills an empty name and a zero port with defaults. Each check reads the settings again, so the
 * second one sees the first write.
 */
package unnamed;

record StartupSettingsTask(StartupDefaults defaults, SettingsService settings) implements StartupTask {
	public void run() {
		if (settings.get().name().isEmpty()) { settings.set("name", defaults.name()); }
		if (settings.get().port() == 0) { settings.set("port", defaults.port()); }
	}
}
