package unnamed;

import java.util.Map;

abstract class MessageBusListener {
    final String event;
    volatile Map last;

    MessageBusListener(String event) { this.event = event; }

    void on(Map message) { last = message; }
}
