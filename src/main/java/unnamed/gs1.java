/*
 * Milliseconds since the current session's started time, or 0 without a session.
 */
package unnamed;

import java.util.Map;

record gs1(e73 tracker) {
	long elapsed() {
		Map session = tracker.session();
		return session == null ? 0 : System.currentTimeMillis() - ((Number) session.get("started")).longValue();
	}
}
