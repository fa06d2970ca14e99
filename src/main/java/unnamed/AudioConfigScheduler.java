package unnamed;

final class AudioConfigScheduler {
    private final ConfigDefaults defaults;
    private final yda clock;
    private long last = Long.MIN_VALUE / 2;

    AudioConfigScheduler(ConfigDefaults defaults, yda clock, i23 config) {
        this.defaults = defaults;
        this.clock = clock;
    }

    synchronized boolean due() {
        long now = clock.now();
        if (now - last < defaults.interval) {
            return false;
        }
        last = now;
        return true;
    }
}
