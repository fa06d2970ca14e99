/*
 * A screen's view of the devices, kept current by change events, plus a log line for each change.
 */
package unnamed;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

record DeviceWatchPanel(List<String> devices, List<String> changes) implements Consumer<Map> {
	/**
	 * Copy-on-write lists, so events can be applied while the window iterates them in toString.
	 */
	DeviceWatchPanel(List<String> devices) { this(new CopyOnWriteArrayList<>(devices), new CopyOnWriteArrayList<>()); }

	public void accept(Map event) {
		// Removing first keeps an added device from being listed twice and drops a removed one.
		devices.remove(event.get("device"));
		if ("added".equals(event.get("change"))) { devices.add((String) event.get("device")); }
		changes.add(event.get("change") + " " + event.get("device"));
	}

	public String toString() { return "devices: " + devices + "\nchanges: " + changes; }
}
