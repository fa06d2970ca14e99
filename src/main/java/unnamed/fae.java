/*
 * Returns the open socket for an address, opening and recording a new one through the retry
 * handler when none exists or the old one closed; synchronized against double opens.
 */
package unnamed;

import java.net.Socket;

record fae(kae connections, nj handshake, JsonProvider json, ConnectionRetryHandler retryHandler) {
	synchronized Socket connect(String address) {
		Socket socket = connections.sockets().get(address);
		if (socket == null || socket.isClosed()) { connections.sockets().put(address, socket = retryHandler.open(address)); }
		return socket;
	}
}
