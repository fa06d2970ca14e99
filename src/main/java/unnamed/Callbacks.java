/*
 * Callbacks that carry out the app's reactions to sessions, connections, devices and trust
 * decisions, each reaching shared state and services through AppComponent. Session opens and
 * closes go through SessionCallbacks to the session store and the tracker's current id; connection
 * and device edits change the device query list or the device registry; outcomes and notices are
 * posted to the message service for the screens to show.
 */
package unnamed;

import java.util.*;
import javax.sound.sampled.AudioFormat;

record SessionCallbacks(SessionOpenCallback open, SessionCloseCallback close) {
	void opened(String id, Object server, long started) { open.opened(id, server, started); }

	void closed(String id) { close.closed(id); }
}

record AddDeviceCallback(AppComponent component) {
	void added(String address) { new DeviceQueryWriter(component.getDeviceQueryService(), component.getDeviceQueryCache()).add(address); }
}

record ApplicationConfigCallback(AppComponent component) {
	void applied(AudioFormat format) { System.out.println("audio format: " + format); }
}

record ConnectDeviceCallback(AppComponent component) {
	void connected(String address) { component.getDeviceRegistry().add(address); }
}

record ConnectionActionsCallback(AppComponent component) {
	void connected(String address) {
		new SettingsService(component.getSettingsStore()).set("server", address);
		done("connected to " + address);
	}

	void done(String outcome) { component.getMessageService().post(outcome); }
}

record DeviceChangeCallback(AppComponent component) {
	List<String> devices() { return component.getDeviceDescriptors().refresh(); }
}

record EditConnectionCallback(AppComponent component) {
	/**
	 * The old address is removed before the replacement is added, so the replacement goes to the
	 * end of the list rather than taking the old one's place.
	 */
	void edited(String address, String replacement) {
		DeviceQueryWriter writer = new DeviceQueryWriter(component.getDeviceQueryService(), component.getDeviceQueryCache());
		writer.remove(address);
		writer.add(replacement);
	}
}

record NotifyListenerCallback(AppComponent component) {
	void notify(String notice) { component.getMessageService().post(notice); }
}

record ReconnectCallback(AppComponent component) {
	void reconnected(String address) { component.getDeviceRegistry().add(address); }
}

record SecurityCallback(AppComponent component) {
	void decided(String address, String fingerprint, boolean trusted) {
		// Only a trusted fingerprint is kept in the store; the decision itself is sent to the
		// server either way.
		if (trusted) { new CertificateStore().add(fingerprint, address); }
		component.createRequestDispatcher().request("trust.decision", Map.of("server", address, "fingerprint", fingerprint, "trusted", trusted));
	}
}

record SessionCloseCallback(AppComponent component) {
	void closed(String id) {
		component.getSessionStore().remove(id);
		e73 tracker = component.getSessionTracker();
		// Closing a session other than the current one leaves the tracker's current id as it is.
		if (id.equals(tracker.current)) { tracker.current = null; }
	}
}

// A session opened is kept, and is the current one.
record SessionOpenCallback(AppComponent component) {
	void opened(String id, Object server, long started) {
		// Copied into a HashMap so the stored session map can be changed later, which a Map.of map
		// cannot.
		component.getSessionStore().add(new HashMap(Map.of("id", id, "server", server, "started", started)));
		component.getSessionTracker().current = id;
	}
}
