package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class kae {
    private final MessageCodec codec;
    final Map<String, Socket> sockets = new ConcurrentHashMap<>();

    kae(MessageCodec codec) {
        this.codec = codec;
    }

    void write(String address, Map message) throws IOException {
        Socket socket = sockets.get(address);
        if (socket == null) {
            throw new IOException("not connected to " + address);
        }
        synchronized (socket) {
            codec.write(socket.getOutputStream(), message);
        }
    }

    void close(String address) {
        Socket socket = sockets.remove(address);
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }
}
