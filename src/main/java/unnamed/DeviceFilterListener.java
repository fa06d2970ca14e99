package unnamed;

import java.util.*;

final class DeviceFilterListener extends MessageBusListener {
    private final DeviceFilterMatcher matcher;

    DeviceFilterListener(DeviceFilterMatcher matcher) {
        super("filter");
        this.matcher = matcher;
    }

    @Override
    void on(Map message) {
        super.on(message);
        matcher.match((List<String>) message.get("devices"));
    }
}
