/*
 * poll compares the callback's devices with the last list seen and returns added events, then
 * removed ones, each with a fresh id and the time.
 */
package unnamed;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

// The first poll takes the devices there are; each later one, the devices added and removed since.
final class tic {
	private final IdGenerator ids;
	private final DeviceChangeCallback callback;
	final List<Consumer<Map>> watchers = new CopyOnWriteArrayList<>();
	private List<String> known;

	tic(IdGenerator ids, SettingsService settings, i23 config, DeviceChangeCallback callback) {
		this.ids = ids;
		this.callback = callback;
	}

	synchronized List<Map> poll() {
		// On the first poll before is the same list, so no events result; known [a, b] then
		// devices [b, c] gives added c, then removed a.
		List<String> devices = callback.devices(), before = known == null ? devices : known;
		known = devices;
		List<Map> events = new ArrayList<>(devices.stream().filter(device -> !before.contains(device)).map(device -> event("added", device)).toList());
		before.stream().filter(device -> !devices.contains(device)).forEach(device -> events.add(event("removed", device)));
		return events;
	}

	private Map event(String change, String device) { return Map.of("id", ids.next(), "change", change, "device", device, "time", System.currentTimeMillis()); }
}
