/*
 * Server message handlers, each naming the message type it takes and acting on the message map.
 * config stores the new config; format sets the rate and channels, records it in history and tells
 * the callback; name and offer record a sender's name or offered address; bus relays the message
 * to its listeners; session opens or closes a streaming session; trust checks whether a
 * certificate is trusted and tells the user how to trust it.
 */
package unnamed;

import java.util.*;

interface ServerMessageHandler {
	String type();

	void handle(Map message);
}

record AppConfigHandler(ab7 holder, hnc names, i23 config) implements ServerMessageHandler {
	public String type() { return "config"; }

	public void handle(Map message) {
		holder.set((Map) message.get("config"));
		Vk.reply(message, Map.of("applied", true));
	}
}

record AudioConfigHandler(t27 tracker, AudioConfigScheduler scheduler, ApplicationConfigCallback callback, ab7 holder, w21 history, e41 format,
		RequestDispatcher dispatcher, SettingsService settings) implements ServerMessageHandler {
	public String type() { return "format"; }

	public void handle(Map message) {
		// rate and channels must be present numbers; a missing one throws NullPointerException
		// before anything is set.
		format.set(((Number) message.get("rate")).intValue(), ((Number) message.get("channels")).intValue());
		history.add("format");
		callback.applied(format.format);
		Vk.reply(message, Map.of("applied", true));
	}
}

record DeviceNameHandler(hnc names, RequestDispatcher dispatcher) implements ServerMessageHandler {
	public String type() { return "name"; }

	public void handle(Map message) {
		names.put((String) message.get("from"), (String) message.get("name"));
		Vk.reply(message, Map.of());
	}
}

record DiscoveryOfferHandler(yda clock, sh8 messages, RequestDispatcher dispatcher, e73 sessions, i23 config, jfc lister, SettingsService settings) implements ServerMessageHandler {
	public String type() { return "offer"; }

	public void handle(Map message) {
		// An offer without an address uses the sender's from field.
		String address = (String) message.getOrDefault("address", message.get("from"));
		lister.add(address, clock.now());
		messages.post("server offered: " + address);
		Vk.reply(message, Map.of());
	}
}

record MessageBusHandler(ServerMessageReceiverBus bus, rtd listeners) implements ServerMessageHandler {
	public String type() { return "bus"; }

	public synchronized void handle(Map message) {
		// Synchronized, so the isInitialized check and the registration that follows run as one
		// step against concurrent messages.
		if (!listeners.isInitialized()) { ((Set<MessageBusListener>) listeners.getValue()).forEach(bus::register); }
		bus.post(message);
	}
}

record StreamingSessionHandler(yda clock, SettingsService settings, w21 history, AppComponent component, gs1 timer, pnc counter, qs0 sessions, SessionCallbacks callbacks) implements ServerMessageHandler {
	public String type() { return "session"; }

	public void handle(Map message) {
		// Any action other than open is treated as a close.
		String action = (String) message.get("action"), id = (String) message.get("session");
		history.add("session " + action + " " + id);
		if ("open".equals(action)) {
			callbacks.opened(id, message.get("from"), clock.now());
			// The reply carries the port of a PlaybackDependencies receiver built here.
			Vk.reply(message, Map.of("port", new PlaybackDependencies(component).receiver().port()));
		} else {
			callbacks.closed(id);
			Vk.reply(message, Map.of());
		}
	}
}

record TrustHandler(sh8 messages, RequestDispatcher dispatcher, e73 sessions, TrustServices services, SettingsService settings) implements ServerMessageHandler {
	public String type() { return "trust"; }

	public void handle(Map message) {
		String address = (String) message.get("from"), fingerprint = (String) message.get("fingerprint");
		boolean trusted = services.trusted(address, fingerprint);
		// An untrusted certificate is still answered; the user is told the exact words to type
		// into Security to trust it.
		if (!trusted) {
			messages.post("unknown certificate " + fingerprint + " of " + address + ": to trust it, open Security with the words \"" + address + " "
					+ fingerprint + "\"");
		}
		Vk.reply(message, Map.of("trusted", trusted));
	}
}
