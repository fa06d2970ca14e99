package unnamed;

import java.util.*;
import kotlin.jvm.functions.Function0;

final class anc {
	private final rtd handlers;

	anc(rqc registry, Function0 handlers) { this.handlers = new rtd(handlers); }

	void receive(Map message) {
		for (Object handler : (Set) handlers.getValue()) {
			if (((ServerMessageHandler) handler).type().equals(message.get("type"))) {
				((ServerMessageHandler) handler).handle(message);
				return;
			}
		}
		throw new IllegalArgumentException("no handler for a message of type " + message.get("type"));
	}
}
