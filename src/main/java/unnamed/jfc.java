package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers each offered address with the time it was seen and drops it after config.offerTime.
 * remove(address, seen) matches only that value, so a newer sighting is never dropped early.
 */
record jfc(i12 scope, i23 config, Map<String, Long> offers) {
	jfc(i12 scope, i23 config) { this(scope, config, new ConcurrentHashMap<>()); }

	void add(String address, long seen) {
		offers.put(address, seen);
		scope.launch(() -> {
			i12.delay(config.offerTime);
			offers.remove(address, seen);
		});
	}
}
