package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

record ConnectionRetryHandler(nj handshake, BackoffStrategy backoff, i23 config) {
    Socket open(String address) throws IOException {
        int colon = address.lastIndexOf(':');
        IOException last = null;
        for (int attempt = 1; attempt <= config.retries; attempt++) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), config.timeout);
                handshake.handshake(socket);
                return socket;
            } catch (IOException e) {
                socket.close();
                last = e;
                if (attempt < config.retries) {
                    i12.delay(backoff.delay(attempt));
                }
            }
        }
        throw new IOException("cannot reach " + address + " after " + config.retries + " tries", last);
    }
}
