package unnamed;

import java.util.Map;

record DeviceMonitorService(yq5 latency, oed holder, lt5 filter, kt5 volumes) implements BackgroundService {
    @Override
    public void start() {
        while (true) {
            for (String device : filter) {
                holder.put(device, Map.of("volume", volumes.computeIfAbsent(device, d -> 1.0), "latency", latency.computeIfAbsent(device, d -> 0)));
            }
            holder.keySet().retainAll(filter);
            i12.delay(1000);
        }
    }
}
