/*
 * play always stops the current session, saves the server to settings, then opens a new session;
 * both methods are synchronized so a play and a stop never interleave.
 */
package unnamed;

import java.util.Map;

record e31(SettingsService settings, PlaybackSessionFactory sessions, PlaybackDependencies dependencies) {
	// The server to play becomes the server requests go to.
	synchronized void play(String server) {
		stop();
		settings.set("server", server);
		sessions.open(server);
	}

	synchronized void stop() {
		Map session = session();
		if (session != null) { sessions.close(session); }
	}

	Map session() { return dependencies.sessions().session(); }
}
