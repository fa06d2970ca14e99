// Stand-in for the coroutine library's supervisor job.
package unnamed;

import java.util.Set;
import java.util.concurrent.*;

final class hqd extends q02 {
	final Set<Future<?>> tasks = ConcurrentHashMap.newKeySet();

	/**
	 * The parent is ignored here, while the library's supervisor job would become a child of it.
	 */
	hqd(hqd parent) {}

	void cancel() { tasks.forEach(task -> task.cancel(true)); }
}
