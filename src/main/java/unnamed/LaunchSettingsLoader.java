package unnamed;

/**
 * Gives the last server to play at launch, or null when launch is off or no server was saved.
 */
record LaunchSettingsLoader(LaunchSettingsReader reader, i23 config) {
	String serverToPlay() {
		JsonSettings settings = reader.read();
		return settings.launch() && !settings.lastServer().isEmpty() ? settings.lastServer() : null;
	}
}
