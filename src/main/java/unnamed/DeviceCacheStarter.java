package unnamed;

import java.util.Map;

record DeviceCacheStarter(dh6 repository, z14 cache, yt3 events) {
    void run() {
        while (true) {
            for (Map event : events.take()) {
                if ("added".equals(event.get("change"))) {
                    repository.addIfAbsent((String) event.get("device"));
                } else {
                    repository.remove(event.get("device"));
                }
                cache.update(event);
            }
            i12.delay(500);
        }
    }
}
