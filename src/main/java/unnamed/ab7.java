package unnamed;

import java.util.Map;

final class ab7 {
    private final gs1 timer;
    volatile Map config = Map.of();
    volatile long sessionTime;

    ab7(gs1 timer) { this.timer = timer; }

    void set(Map config) {
        this.config = config;
        sessionTime = timer.elapsed();
    }
}
