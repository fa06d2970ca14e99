package unnamed;

import java.io.IOException;
import java.net.*;
import java.util.List;

// This computer at the default port, when a server listens there.
final class DefaultDeviceSearch implements DeviceSearchSource {
	@Override
	public List<String> search() {
		int port = new i23().port;
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress("localhost", port), 500);
			return List.of("localhost:" + port);
		} catch (IOException e) { return List.of(); }
	}
}
