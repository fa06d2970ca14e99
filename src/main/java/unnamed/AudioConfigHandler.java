package unnamed;

import java.util.Map;

record AudioConfigHandler(t27 tracker, AudioConfigScheduler scheduler, ApplicationConfigCallback callback, ab7 holder, w21 history, e41 format,
		RequestDispatcher dispatcher, SettingsService settings) implements ServerMessageHandler {
	@Override
	public String type() { return "format"; }

	@Override
	public void handle(Map message) {
		format.set(((Number) message.get("rate")).intValue(), ((Number) message.get("channels")).intValue());
		history.add("format");
		callback.applied(format.format);
		Vk.reply(message, Map.of("applied", true));
	}
}
