// Stand-in for the coroutine library's supervisor job: keeps the tasks launched under it and cancels them all.
package unnamed;

import java.util.Set;
import java.util.concurrent.*;

final class hqd extends q02 {
	final Set<Future<?>> tasks = ConcurrentHashMap.newKeySet();
	private final Set<hqd> children = ConcurrentHashMap.newKeySet();

	hqd(hqd parent) {
		if (parent != null) { parent.children.add(this); }
	}

	void cancel() {
		tasks.forEach(task -> task.cancel(true));
		children.forEach(hqd::cancel);
	}
}
