package unnamed;

record VolumeMessageService(sh8 messages, kt5 volumes) implements BackgroundService {
	@Override
	public void start() { volumes.forEach((device, volume) -> messages.post("volume of " + device + ": " + volume)); }
}
