package unnamed;

import java.io.IOException;
import java.net.*;

record ConnectionLoop(i23 config) {
    boolean reachable(String server) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ConnectionValidator.host(server), ConnectionValidator.port(server)), config.timeout);
            return true;
        } catch (IOException e) { return false; }
    }
}
