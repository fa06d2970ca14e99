package unnamed;

import java.util.Map;

record TrustHandler(sh8 messages, RequestDispatcher dispatcher, e73 sessions, TrustServices services, SettingsService settings) implements ServerMessageHandler {
	@Override
	public String type() { return "trust"; }

	@Override
	public void handle(Map message) {
		String address = (String) message.get("from"), fingerprint = (String) message.get("fingerprint");
		boolean trusted = services.trusted(address, fingerprint);
		if (!trusted) {
			messages.post("unknown certificate " + fingerprint + " of " + address + ": to trust it, open Security with the words \"" + address + " "
					+ fingerprint + "\"");
		}
		Vk.reply(message, Map.of("trusted", trusted));
	}
}
