/*
 * Per-device config kept as encoded strings in z4: a missing device decodes as an empty map, and
 * devices come back sorted.
 */
package unnamed;

import java.util.*;

record f13(z4 store) {
	Map get(String device) { return (Map) o26.c.decodeFromString(Map.class, store.getOrDefault(device, "{}")); }

	void put(String device, Map config) { store.put(device, o26.c.encodeToString(config)); }

	List<String> devices() { return store.keySet().stream().sorted().toList(); }
}
