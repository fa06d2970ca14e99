/*
 * Handlers for device change events: the composite passes each event to its services in list
 * order, nv9 posts a notice naming the change and device, and vic hands the event to every watcher
 * of its listener.
 */
package unnamed;

import java.util.*;

interface z14 {
	void update(Map event);
}

record CompositeDeviceCacheService(List<z14> services) implements z14 {
	public void update(Map event) { services.forEach(service -> service.update(event)); }
}

record nv9(NotifyListenerCallback callback, SettingsService settings, IdGenerator ids) implements z14 {
	public void update(Map event) { callback.notify("audio device " + event.get("change") + ": " + event.get("device")); }
}

record vic(tic listener) implements z14 {
	public void update(Map event) { listener.watchers.forEach(watcher -> watcher.accept(event)); }
}
