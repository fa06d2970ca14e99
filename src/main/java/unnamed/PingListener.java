package unnamed;

import java.util.Map;

final class PingListener extends MessageBusListener {
    PingListener() { super("ping"); }

    @Override
    void on(Map message) {
        super.on(message);
        Vk.reply(message, Map.of("pong", true));
    }
}
