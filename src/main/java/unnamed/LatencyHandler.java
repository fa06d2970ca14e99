package unnamed;

final class LatencyHandler extends VolumeSyncHandler {
    LatencyHandler(yq5 latency, lt5 filter, kt5 volumes) {
        super(latency, filter);
    }
}
