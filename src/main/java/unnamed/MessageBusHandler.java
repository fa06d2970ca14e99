package unnamed;

import java.util.*;

record MessageBusHandler(ServerMessageReceiverBus bus, rtd listeners) implements ServerMessageHandler {
	@Override
	public String type() { return "bus"; }

	@Override
	public synchronized void handle(Map message) {
		if (!listeners.isInitialized()) { ((Set<MessageBusListener>) listeners.getValue()).forEach(bus::register); }
		bus.post(message);
	}
}
