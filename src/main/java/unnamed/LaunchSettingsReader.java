package unnamed;

/**
 * Reads the current JSON settings from the settings service.
 */
record LaunchSettingsReader(SettingsService settings) {
	JsonSettings read() { return settings.get(); }
}
