/*
 * Sends a hello frame with the startup name, then reads one length-prefixed reply: a four-byte
 * int, then that many UTF-8 bytes. It fails with IOException unless the reply's type is welcome.
 */
package unnamed;

import java.io.*;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

record nj(JsonParser parser) {
	void handshake(Socket socket) throws IOException {
		MessageCodec.frame(socket.getOutputStream(), parser.format(Map.of("type", "hello", "name", new StartupDefaults().name())));
		DataInputStream in = new DataInputStream(socket.getInputStream());
		Map welcome = parser.parse(new String(in.readNBytes(in.readInt()), StandardCharsets.UTF_8));
		if (!"welcome".equals(welcome.get("type"))) { throw new IOException("no welcome from " + socket.getRemoteSocketAddress()); }
	}
}
