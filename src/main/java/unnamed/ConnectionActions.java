/*
 * Connects to and disconnects from servers through the runner's client, reporting each outcome
 * through the callback.
 */
package unnamed;

record ConnectionActions(ur1 controller, NetworkRequestRunner runner, ConnectionActionsCallback callback) {
	void connect(String address) {
		try {
			runner.client().connect(address);
		} catch (RuntimeException e) {
			callback.done("could not connect to " + address + ": " + e.getMessage());
			// The failure is reported, then rethrown so the caller sees it and connected is never
			// called.
			throw e;
		}
		callback.connected(address);
	}

	void disconnect(String address) {
		// The controller is stopped only when it is playing the server being disconnected.
		if (address.equals(controller.server())) { controller.stop(); }
		runner.client().disconnect(address);
		callback.done("disconnected from " + address);
	}
}
