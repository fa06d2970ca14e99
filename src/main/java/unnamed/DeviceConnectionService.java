package unnamed;

record DeviceConnectionService(ConnectionLoop loop, ConnectionStateHolder state, SettingsService settings, i23 config, VolumeSyncHandler volumes,
        LatencyHandler latency) implements BackgroundService {
    @Override
    public void start() {
        while (true) {
            state.state = settings.get().server() + (loop.reachable(settings.get().server()) ? " up" : " down");
            i12.delay(config.timeout);
        }
    }
}
