package unnamed;

import java.util.Map;

record SessionCallbacks(SessionOpenCallback open, SessionCloseCallback close) {
	void opened(Map record) { open.opened(record); }

	void closed(String id) { close.closed(id); }
}
