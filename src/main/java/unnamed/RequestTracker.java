/*
 * Matches replies to waiting requests: add gives the future for an id, and complete both finishes
 * that future and removes it, using the reply's id.
 */
package unnamed;

import java.util.*;
import java.util.concurrent.*;

// The pending requests by id.
record RequestTracker(Map<Object, CompletableFuture<Map>> pending) {
	RequestTracker() { this(new ConcurrentHashMap<>()); }

	/**
	 * Adding the same id twice returns the same future.
	 */
	CompletableFuture<Map> add(Object id) { return pending.computeIfAbsent(id, key -> new CompletableFuture<>()); }

	/**
	 * A reply whose id is not pending is dropped.
	 */
	void complete(Map reply) { Optional.ofNullable(pending.remove(reply.get("id"))).ifPresent(request -> request.complete(reply)); }

	void remove(Object id) { pending.remove(id); }
}
