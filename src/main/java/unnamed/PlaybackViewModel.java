package unnamed;

record PlaybackViewModel(ur1 controller, ServerSettingsResolver resolver, RequestDispatcher dispatcher, PlaybackArgs args, ScreenContext context) {
	public void play() { controller.play(resolver.resolve()); }

	public void stop() { controller.stop(); }

	@Override
	public String toString() {
		String server = controller.server();
		return server == null ? "stopped" : "playing " + server;
	}
}
