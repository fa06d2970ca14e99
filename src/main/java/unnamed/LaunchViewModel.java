package unnamed;

final class LaunchViewModel {
	private final String server;

	LaunchViewModel(LaunchSettingsLoader loader, PlaybackLauncher launcher) {
		server = loader.serverToPlay();
		if (server != null) { launcher.launch(server); }
	}

	@Override
	public String toString() { return server == null ? "nothing to play at launch" : "launched the last server, " + server; }
}
