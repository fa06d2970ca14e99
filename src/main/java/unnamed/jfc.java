package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class jfc {
    private final i12 scope;
    private final i23 config;
    private final Map<String, Long> offers = new ConcurrentHashMap<>();

    jfc(i12 scope, i23 config) {
        this.scope = scope;
        this.config = config;
    }

    void add(String address, long seen) {
        offers.put(address, seen);
        scope.launch(() -> {
            i12.delay(config.offerTime);
            offers.remove(address, seen);
        });
    }

    Map<String, Long> offers() { return Map.copyOf(offers); }
}
