package unnamed;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

final class tic {
    private final IdGenerator ids;
    private final DeviceChangeCallback callback;
    final List<Consumer<Map>> watchers = new CopyOnWriteArrayList<>();
    private List<String> known;

    tic(IdGenerator ids, SettingsService settings, i23 config, DeviceChangeCallback callback) {
        this.ids = ids;
        this.callback = callback;
    }

    synchronized List<Map> poll() {
        List<String> devices = callback.devices();
        List<Map> events = new ArrayList<>();
        if (known != null) {
            devices.stream().filter(device -> !known.contains(device)).forEach(device -> events.add(event("added", device)));
            known.stream().filter(device -> !devices.contains(device)).forEach(device -> events.add(event("removed", device)));
        }
        known = devices;
        return events;
    }

    private Map event(String change, String device) {
        return Map.of("id", ids.next(), "change", change, "device", device, "time", System.currentTimeMillis());
    }
}
