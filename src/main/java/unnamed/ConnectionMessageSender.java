package unnamed;

import java.util.Map;

/**
 * Sends a message map to an address by connecting through the factory, then writing to that
 * connection.
 */
record ConnectionMessageSender(fae factory, JsonParser parser) {
	void send(String address, Map message) {
		factory.connect(address);
		factory.connections().write(address, message);
	}
}
