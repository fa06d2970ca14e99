package unnamed;

// Holds the state of the link to the configured server; the network client opens it again when it drops.
record DeviceConnectionService(ConnectionLoop loop, ConnectionStateHolder state, SettingsService settings, i23 config, VolumeSyncHandler volumes,
        LatencyHandler latency) implements BackgroundService {
    @Override
    public void start() {
        while (true) {
            String server = settings.get().server();
            state.state = server.isEmpty() ? "no server" : (loop.reachable(server) ? "up: " : "down: ") + server;
            i12.delay(config.timeout);
        }
    }
}
