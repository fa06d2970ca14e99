package unnamed;

import java.util.Map;

record SessionOpenCallback(AppComponent component) {
	void opened(Map record) { component.getSessionTracker().current = (String) record.get("id"); }
}
