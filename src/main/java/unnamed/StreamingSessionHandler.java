package unnamed;

import java.util.*;

record StreamingSessionHandler(yda clock, SettingsService settings, w21 history, AppComponent component, gs1 timer, pnc counter, qs0 sessions, SessionCallbacks callbacks) implements ServerMessageHandler {
	@Override
	public String type() { return "session"; }

	@Override
	public void handle(Map message) {
		String action = (String) message.get("action"), id = (String) message.get("session");
		history.add("session " + action + " " + id);
		if ("open".equals(action)) {
			Map record = new HashMap(Map.of("id", id, "server", message.get("from"), "started", clock.now()));
			sessions.add(record);
			callbacks.opened(record);
			Vk.reply(message, Map.of("port", new PlaybackDependencies(component).receiver().port()));
		} else {
			callbacks.closed(id);
			Vk.reply(message, Map.of());
		}
	}
}
