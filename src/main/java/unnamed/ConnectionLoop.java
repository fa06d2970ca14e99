package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Map;

final class ConnectionLoop {
    private final fae factory;
    final long interval;

    ConnectionLoop(i23 config) {
        nj handshake = new nj(new JsonParser(AppJson.get()));
        JsonProvider json = new JsonProvider(AppJson.get());
        factory = new fae(new kae(new MessageCodec(new FrameDecoder(new BufferPool(config)), json)), handshake, json,
                new ConnectionRetryHandler(handshake, new BackoffStrategy(), config));
        interval = config.timeout;
    }

    boolean keep(String server, Map message) {
        try {
            if (dropped(factory.connect(server))) {
                factory.connections().close(server);
                factory.connect(server);
            }
            if (!message.isEmpty()) {
                factory.connections().write(server, message);
            }
            return true;
        } catch (IOException e) {
            factory.connections().close(server);
            return false;
        }
    }

    // Nothing here reads this link, so what the server sends on it is skipped.
    private static boolean dropped(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        in.skip(in.available());
        socket.setSoTimeout(1);
        try {
            return in.read() < 0;
        } catch (SocketTimeoutException e) {
            return false;
        }
    }
}
