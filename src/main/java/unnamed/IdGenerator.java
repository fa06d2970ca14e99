package unnamed;

import java.util.concurrent.atomic.AtomicLong;

final class IdGenerator {
	// Shared, so that the ids of all dispatchers differ.
	private static final AtomicLong LAST = new AtomicLong();

	String next() { return Long.toString(LAST.incrementAndGet()); }
}
