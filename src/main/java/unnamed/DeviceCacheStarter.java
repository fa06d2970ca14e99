/*
 * Endlessly drains batches of device change events, keeps the repository's device list in step,
 * and forwards each event to the cache.
 */
package unnamed;

import java.util.Map;

record DeviceCacheStarter(dh6 repository, z14 cache, yt3 events) {
	void run() {
		while (true) {
			for (Map event : events.take()) {
				// Removing first keeps an added device from being listed twice and drops a removed
				// one.
				repository.remove(event.get("device"));
				if ("added".equals(event.get("change"))) { repository.add((String) event.get("device")); }
				cache.update(event);
			}
			i12.delay(500);
		}
	}
}
