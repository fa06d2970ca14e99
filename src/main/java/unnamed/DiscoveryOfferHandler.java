package unnamed;

import java.util.Map;

record DiscoveryOfferHandler(yda clock, sh8 messages, RequestDispatcher dispatcher, e73 sessions, i23 config, jfc lister, SettingsService settings) implements ServerMessageHandler {
	@Override
	public String type() { return "offer"; }

	@Override
	public void handle(Map message) {
		String address = (String) message.getOrDefault("address", message.get("from"));
		lister.add(address, clock.now());
		messages.post("server offered: " + address);
		Vk.reply(message, Map.of());
	}
}
