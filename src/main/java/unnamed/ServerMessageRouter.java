/*
 * Records the sender in the registry before handing the message to the receiver.
 */
package unnamed;

import java.util.Map;

record ServerMessageRouter(anc receiver, rqc registry, a35 status) {
	void route(Map message) {
		registry.add((String) message.get("from"));
		receiver.receive(message);
	}
}
