/*
 * Opens a socket to host:port and runs the handshake on it, trying up to config.retries times with
 * pauses that grow with each attempt.
 */
package unnamed;

import java.io.*;
import java.net.*;

record ConnectionRetryHandler(nj handshake, BackoffStrategy backoff, i23 config) {
	Socket open(String address) {
		IOException last = null;
		for (int attempt = 1; attempt <= config.retries; attempt++) {
			Socket socket = new Socket();
			try {
				socket.connect(new InetSocketAddress(ConnectionValidator.host(address), ConnectionValidator.port(address)), config.timeout);
				handshake.handshake(socket);
				return socket;
			} catch (IOException e) {
				last = e;
			}
			// A failed socket is closed by try-with-resources after its pause; no pause follows
			// the last attempt.
			try (socket) {
				i12.delay(attempt < config.retries ? backoff.delay(attempt) : 0);
			} catch (IOException ignored) {
				// closed already
			}
		}
		// With retries of zero or less the loop never runs and the cause is null.
		throw new UncheckedIOException("cannot reach " + address + " after " + config.retries + " tries", last);
	}
}
