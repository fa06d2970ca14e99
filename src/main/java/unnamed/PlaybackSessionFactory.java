/*
 * Opens and closes sessions through the dispatcher and reports each to the callbacks. Open sends
 * the receiver's port, then passes on the reply's session id, the server and the clock's time.
 */
package unnamed;

import java.util.*;

record PlaybackSessionFactory(yda clock, RequestDispatcher dispatcher, AppComponent component, qs0 sessions, SessionCallbacks callbacks, i12 scope) {
	void open(String server) {
		Map reply = dispatcher.request("session.open", Map.of("port", new PlaybackDependencies(component).receiver().port()));
		callbacks.opened(String.valueOf(reply.get("session")), server, clock.now());
	}

	void close(Map record) {
		try {
			dispatcher.request("session.close", Map.of("session", record.get("id")));
		} finally {
			callbacks.closed((String) record.get("id"));
		}
	}
}
