/*
 * Finds the session whose id is in current; while current is null, qs0 returns null.
 */
package unnamed;

import java.util.Map;

final class e73 {
	private final qs0 sessions;
	volatile String current;

	e73(qs0 sessions) { this.sessions = sessions; }

	Map session() { return sessions.get(current); }
}
