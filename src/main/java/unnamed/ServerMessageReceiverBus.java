/*
 * Dispatches each message to the single listener for its "event". Registering a second listener
 * for the same event replaces the first.
 */
package unnamed;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

record ServerMessageReceiverBus(Map<String, MessageBusListener> listeners) {
	ServerMessageReceiverBus() { this(new ConcurrentHashMap<>()); }

	void register(MessageBusListener listener) { listeners.put(listener.event(), listener); }

	/**
	 * An event with no listener throws a NullPointerException that names the event.
	 */
	void post(Map message) { Objects.requireNonNull(listeners.get(message.get("event")), "no listener for the bus event " + message.get("event")).on(message); }
}
