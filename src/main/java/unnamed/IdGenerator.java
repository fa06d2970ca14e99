/*
 * Gives ids as decimal strings counting up from 1, unique across all instances in the process.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

final class IdGenerator {
	// Shared: ids differ across dispatchers.
	private static final AtomicLong LAST = new AtomicLong();

	String next() { return Long.toString(LAST.incrementAndGet()); }
}
