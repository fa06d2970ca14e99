package unnamed;

import java.util.*;
import kotlin.jvm.functions.Function0;

// Builds each key once. Re-entrant: a factory asks for its own dependencies while it builds, so no computeIfAbsent.
public final class ComponentCache {
    private final Map<String, Object> instances = new HashMap<>();

    public synchronized Object getOrCreate(String key, Function0 factory) {
        Object instance = instances.get(key);
        if (instance == null) {
            instance = factory.invoke();
            instances.put(key, instance);
        }
        return instance;
    }
}
