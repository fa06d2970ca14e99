package unnamed;

record SessionCloseCallback(AppComponent component) {
	void closed(String id) {
		component.getSessionStore().remove(id);
		e73 tracker = component.getSessionTracker();
		if (id.equals(tracker.current)) { tracker.current = null; }
	}
}
