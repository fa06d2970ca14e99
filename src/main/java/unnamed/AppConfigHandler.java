package unnamed;

import java.util.Map;

record AppConfigHandler(ab7 holder, hnc names, i23 config) implements ServerMessageHandler {
	@Override
	public String type() { return "config"; }

	@Override
	public void handle(Map message) {
		holder.set((Map) message.get("config"));
		Vk.reply(message, Map.of("applied", true));
	}
}
