package unnamed;

final class a35 {
	private final ur1 controller;
	private final SettingsService settings;

	a35(ur1 controller, SettingsService settings) {
		this.controller = controller;
		this.settings = settings;
	}

	String status() {
		String server = controller.server();
		String state = server == null ? "stopped; last server: " + settings.get().lastServer()
				: "playing " + server + " (" + controller.name(server) + ") for " + controller.elapsed() / 1000 + " s";
		return state;
	}
}
