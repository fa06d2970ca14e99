package unnamed;

import java.io.*;
import java.net.*;

// Opens and handshakes a connection, trying up to the configured count.
record ConnectionRetryHandler(nj handshake, BackoffStrategy backoff, i23 config) {
    Socket open(String address) {
        int colon = address.lastIndexOf(':');
        IOException last = null;
        for (int attempt = 1; attempt <= config.retries; attempt++) {
            if (attempt > 1) { i12.delay(backoff.delay(attempt - 1)); }
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), config.timeout);
                handshake.handshake(socket);
                return socket;
            } catch (IOException e) {
                last = e;
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // never opened
                }
            }
        }
        throw new UncheckedIOException("cannot reach " + address + " after " + config.retries + " tries", last);
    }
}
