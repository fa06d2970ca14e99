package unnamed;

record PlaybackDeviceService(ur1 controller, yq5 latency, lt5 filter) implements BackgroundService {
    @Override
    public void start() {
        while (true) {
            if (controller.server() != null) { filter.forEach(device -> latency.put(device, controller.latency())); }
            i12.delay(1000);
        }
    }
}
