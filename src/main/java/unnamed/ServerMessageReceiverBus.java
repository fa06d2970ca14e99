package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ServerMessageReceiverBus {
	private final Map<String, MessageBusListener> listeners = new ConcurrentHashMap<>();

	void register(MessageBusListener listener) { listeners.put(listener.event(), listener); }

	void post(Map message) {
		MessageBusListener listener = listeners.get(message.get("event"));
		if (listener == null) { throw new IllegalArgumentException("no listener for the bus event " + message.get("event")); }
		listener.on(message);
	}
}
