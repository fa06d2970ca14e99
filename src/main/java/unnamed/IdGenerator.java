package unnamed;

import java.util.concurrent.atomic.AtomicLong;

final class IdGenerator {
	// Shared by every generator, so ids stay unique across the requests of all dispatchers.
	private static final AtomicLong LAST = new AtomicLong();

	String next() { return Long.toString(LAST.incrementAndGet()); }
}
