package unnamed;

import java.util.Map;

// Sends one message to an address, connecting first when needed.
record ConnectionMessageSender(fae factory, JsonParser parser) {
    void send(String address, Map message) {
        factory.connect(address);
        factory.connections().write(address, message);
    }
}
