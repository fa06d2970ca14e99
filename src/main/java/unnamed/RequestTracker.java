package unnamed;

import java.util.Map;
import java.util.concurrent.*;

final class RequestTracker {
	private final Map<Object, CompletableFuture<Map>> pending = new ConcurrentHashMap<>();

	CompletableFuture<Map> add(Object id) {
		CompletableFuture<Map> reply = new CompletableFuture<>();
		pending.put(id, reply);
		return reply;
	}

	void complete(Map reply) {
		CompletableFuture<Map> request = pending.remove(reply.get("id"));
		if (request != null) { request.complete(reply); }
	}

	void remove(Object id) { pending.remove(id); }
}
