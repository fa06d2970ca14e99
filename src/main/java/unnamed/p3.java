/*
 * Persisted device selection in a dd2 store: the selected device plus each device's own config
 * changes, held in one collection that every update replaces whole. The device list comes from the
 * file cache instead.
 */
package unnamed;

import java.util.*;
import kotlin.jvm.functions.Function1;

record p3(dd2 store, f13 fileCache) {
	PersistedAudioDeviceSelectionConfigCollection get() { return (PersistedAudioDeviceSelectionConfigCollection) store.getData(); }

	List<String> devices() { return fileCache.devices(); }

	void select(String device) { store.updateData(current -> new PersistedAudioDeviceSelectionConfigCollection(device, get().configs())); }

	Map<String, String> config(String device) { return get().configs().getOrDefault(device, Map.of()); }

	void configure(String device, String key, String value) {
		store.updateData(current -> {
			// Both maps are copied before changing, so the stored value is never mutated;
			// configure(d, rate, 48000) keeps d's other keys and the current selection.
			Map<String, Map<String, String>> configs = new HashMap<>(get().configs());
			Map<String, String> own = new HashMap<>(config(device));
			own.put(key, value);
			configs.put(device, own);
			return new PersistedAudioDeviceSelectionConfigCollection(get().selected(), configs);
		});
	}

	void collect(Function1 collector) { store.collect(collector); }
}
