/*
 * Sends a message to the first handler, in the set's iteration order, whose type equals the
 * message's type field. The set comes from rtd's getValue on each call. A type with no handler
 * raises IllegalArgumentException.
 */
package unnamed;

import java.util.*;
import kotlin.jvm.functions.Function0;

// The receiver: the handler that takes the message's type.
record anc(rqc registry, rtd handlers) {
	anc(rqc registry, Function0 handlers) { this(registry, new rtd(handlers)); }

	void receive(Map message) {
		((Set<ServerMessageHandler>) handlers.getValue()).stream().filter(handler -> handler.type().equals(message.get("type"))).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no handler for the type " + message.get("type"))).handle(message);
	}
}
