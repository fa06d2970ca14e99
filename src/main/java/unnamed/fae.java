package unnamed;

import java.io.IOException;
import java.net.Socket;

record fae(kae connections, nj handshake, JsonProvider json, ConnectionRetryHandler retryHandler) {
    synchronized Socket connect(String address) throws IOException {
        Socket socket = connections.sockets.get(address);
        if (socket == null || socket.isClosed()) {
            socket = retryHandler.open(address);
            connections.sockets.put(address, socket);
        }
        return socket;
    }
}
