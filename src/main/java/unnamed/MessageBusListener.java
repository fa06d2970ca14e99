package unnamed;

import java.util.Map;

// Takes one kind of bus event.
interface MessageBusListener {
    String event();

    void on(Map message);
}
