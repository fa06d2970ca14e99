/*
 * Open sockets by address. Writes lock on the socket so two threads never interleave frames, and a
 * failed write closes and forgets the connection before rethrowing unchecked.
 */
package unnamed;

import java.io.*;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

record kae(MessageCodec codec, Map<String, Socket> sockets) {
	kae(MessageCodec codec) { this(codec, new ConcurrentHashMap<>()); }

	void write(String address, Map message) {
		Socket socket = sockets.get(address);
		try {
			synchronized (socket) { codec.write(socket.getOutputStream(), message); }
		} catch (IOException e) {
			close(address);
			throw new UncheckedIOException(e);
		}
	}

	void close(String address) {
		// Removes, then closes through try-with-resources, which skips a null socket for an
		// unknown address.
		try (Socket socket = sockets.remove(address)) {
			// closed by leaving the block
		} catch (IOException ignored) {
			// closed already
		}
	}
}
