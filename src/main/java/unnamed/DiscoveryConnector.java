/*
 * Connects by sending a ping request and posting a connected message for the address.
 */
package unnamed;

import java.util.Map;

record DiscoveryConnector(RequestDispatcher dispatcher, sh8 messages, a35 status, e73 sessions) {
	void connect(String address) {
		dispatcher.request("ping", Map.of());
		messages.post("connected to " + address);
	}
}
