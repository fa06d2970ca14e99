/*
 * play goes through the manager, then notifies the observer; the server is the session's server
 * field, null when nothing plays.
 */
package unnamed;

import java.util.Map;

record ur1(e31 manager, gs1 timer, PlaybackStateObserver observer) {
	void play(String server) {
		manager.play(server);
		observer.played();
	}

	void stop() { manager.stop(); }

	String server() {
		Map session = manager.session();
		return session == null ? null : (String) session.get("server");
	}

	long elapsed() { return timer.elapsed(); }

	String name(String server) { return manager.dependencies().names().get(server); }
}
