package unnamed;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

final class DeviceWatchPanel implements Consumer<Map> {
    private final List<String> devices;
    private final List<String> changes = new CopyOnWriteArrayList<>();

    DeviceWatchPanel(List<String> devices) { this.devices = new CopyOnWriteArrayList<>(devices); }

    @Override
    public void accept(Map event) {
        String device = (String) event.get("device");
        if ("added".equals(event.get("change"))) {
            devices.add(device);
        } else {
            devices.remove(device);
        }
        changes.add(event.get("change") + " " + device);
    }

    @Override
    public String toString() { return "devices: " + devices + "\nchanges while open: " + changes; }
}
