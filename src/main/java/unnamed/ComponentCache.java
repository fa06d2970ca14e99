/*
 * Holds one instance per key, built by its factory on the first request and returned on every
 * later one.
 */
package unnamed;

import java.util.*;
import kotlin.jvm.functions.Function0;

// Re-entrant: a factory asks for its own dependencies while it builds, so no computeIfAbsent.
public final class ComponentCache {
	private final Map<String, Object> instances = new HashMap<>();

	public synchronized Object getOrCreate(String key, Function0 factory) {
		// A null result is kept too, since containsKey is checked rather than the value, so its
		// factory is never run again.
		if (!instances.containsKey(key)) { instances.put(key, factory.invoke()); }
		return instances.get(key);
	}
}
