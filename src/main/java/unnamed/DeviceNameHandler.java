package unnamed;

import java.util.Map;

record DeviceNameHandler(hnc names, RequestDispatcher dispatcher) implements ServerMessageHandler {
	@Override
	public String type() { return "name"; }

	@Override
	public void handle(Map message) {
		names.put((String) message.get("from"), (String) message.get("name"));
		Vk.reply(message, Map.of());
	}
}
