package unnamed;

import java.util.Map;

final class DeviceNameListener extends MessageBusListener {
    private final hnc names;

    DeviceNameListener(hnc names) {
        super("name");
        this.names = names;
    }

    @Override
    void on(Map message) {
        super.on(message);
        names.put((String) message.get("from"), (String) message.get("name"));
    }
}
