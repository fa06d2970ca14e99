package unnamed;

import java.util.*;

record PlaybackSessionFactory(yda clock, RequestDispatcher dispatcher, AppComponent component, qs0 sessions, SessionCallbacks callbacks, i12 scope) {
	Map open(String server) {
		Map reply = dispatcher.request("session.open", Map.of("port", new PlaybackDependencies(component).receiver().port()));
		Map record = new HashMap(Map.of("id", String.valueOf(reply.get("session")), "server", server, "started", clock.now()));
		sessions.add(record);
		callbacks.opened(record);
		return record;
	}

	void close(Map record) {
		try {
			dispatcher.request("session.close", Map.of("session", record.get("id")));
		} finally {
			callbacks.closed((String) record.get("id"));
		}
	}
}
