package unnamed;

import java.util.Map;

record PlaybackControlsViewModel(ur1 controller, ServerSettingsResolver resolver, PlaybackCommandMapper mapper, RequestDispatcher dispatcher, PlaybackControlsArgs args, ScreenContext context) {
	public void pause() { dispatcher.request(mapper.type("pause"), Map.of()); }

	public void resume() { dispatcher.request(mapper.type("resume"), Map.of()); }

	public void volume(String level) { dispatcher.request(mapper.type("volume"), Map.of("level", Double.parseDouble(level))); }

	public void stop() { controller.stop(); }

	@Override
	public String toString() { return "controls for " + resolver.resolve() + (controller.server() == null ? ", stopped" : ", playing"); }
}
