package unnamed;

import java.util.HashMap;
import java.util.Map;

record VolumeMessageService(sh8 messages, kt5 volumes) implements BackgroundService {
    @Override
    public void start() {
        Map<String, Double> known = new HashMap<>();
        while (true) {
            volumes.forEach((device, volume) -> {
                if (known.containsKey(device) && !volume.equals(known.get(device))) {
                    messages.post("volume of " + device + ": " + volume);
                }
            });
            known.clear();
            known.putAll(volumes);
            i12.delay(1000);
        }
    }
}
