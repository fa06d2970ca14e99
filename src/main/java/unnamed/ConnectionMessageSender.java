package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

record ConnectionMessageSender(fae factory, JsonParser parser) {
    void send(String address, Map message) {
        try {
            factory.connect(address);
            factory.connections().write(address, message);
        } catch (IOException e) {
            factory.connections().close(address);
            throw new UncheckedIOException(e);
        }
    }
}
