/*
 * Stopped shows the last saved server; playing shows the server, its name and elapsed whole
 * seconds, e.g. 65400 ms shows 65 s.
 */
package unnamed;

// The playback status that screens show.
record a35(ur1 controller, SettingsService settings) {
	String status() {
		String server = controller.server();
		return server == null ? "stopped; last server: " + settings.get().lastServer()
				: "playing " + server + " (" + controller.name(server) + ") for " + controller.elapsed() / 1000 + " s";
	}
}
