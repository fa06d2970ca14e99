package unnamed;

import java.util.HashMap;
import java.util.Map;

record DeviceConnectionService(ConnectionLoop loop, ConnectionStateHolder state, SettingsService settings, i23 config, VolumeSyncHandler volumes, LatencyHandler latency) implements BackgroundService {
    @Override
    public void start() {
        while (true) {
            String server = settings.get().server();
            if (!server.isEmpty() && !settings.get().offline()) {
                Map message = new HashMap();
                Map changedVolumes = volumes.changed(), changedLatency = latency.changed();
                if (!changedVolumes.isEmpty() || !changedLatency.isEmpty()) {
                    message = Map.of("type", "devices", "volumes", changedVolumes, "latency", changedLatency);
                }
                state.state = (loop.keep(server, message) ? "up: " : "down: ") + server;
            }
            i12.delay(loop.interval);
        }
    }
}
