/*
 * After a play, saves the current session's server as lastServer; nothing is saved when there is
 * no session.
 */
package unnamed;

import java.util.Map;

record PlaybackStateObserver(e31 manager, SettingsService settings) {
	void played() {
		Map session = manager.session();
		if (session != null) { settings.set("lastServer", session.get("server")); }
	}
}
