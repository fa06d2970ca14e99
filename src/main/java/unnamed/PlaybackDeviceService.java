package unnamed;

record PlaybackDeviceService(ur1 controller, yq5 latency, lt5 filter) implements BackgroundService {
	@Override
	public void start() {
	}
}
