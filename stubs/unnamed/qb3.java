// Stand-in for the coroutine library's default dispatcher.
package unnamed;

import java.util.concurrent.Executors;

final class qb3 {
	/**
	 * This pool is unbounded, while the library's default dispatcher has as many threads as there
	 * are CPU cores.
	 */
	static final t02 a = new t02(Executors.newCachedThreadPool(task -> {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		return thread;
	}));
}
