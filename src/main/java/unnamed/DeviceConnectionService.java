package unnamed;

record DeviceConnectionService(ConnectionLoop loop, ConnectionStateHolder state, SettingsService settings, i23 config, VolumeSyncHandler volumes,
		LatencyHandler latency) implements BackgroundService {
	@Override
	public void start() { state.state = settings.get().server(); }
}
