/*
 * Builds a one-line status from the client's connections and the number of requests it has sent.
 */
package unnamed;

record NetworkStatusReader(Vk client) {
	String text() {
		return (client.connections().isEmpty() ? "not connected" : "connected to " + client.connections()) + ", requests sent: "
				+ client.requestsSent().get();
	}
}
