package unnamed;

import java.io.*;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

record nj(JsonParser parser) {
	void handshake(Socket socket) throws IOException {
		byte[] hello = parser.format(Map.of("type", "hello", "name", new StartupDefaults().name())).getBytes(StandardCharsets.UTF_8);
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());
		out.writeInt(hello.length);
		out.write(hello);
		out.flush();
		DataInputStream in = new DataInputStream(socket.getInputStream());
		Map welcome = parser.parse(new String(in.readNBytes(in.readInt()), StandardCharsets.UTF_8));
		if (!"welcome".equals(welcome.get("type"))) { throw new IOException("no welcome from " + socket.getRemoteSocketAddress()); }
	}
}
