package unnamed;

import java.util.Map;

final class e31 {
    private final SettingsService settings;
    private final PlaybackSessionFactory sessions;
    final PlaybackDependencies dependencies;
    private volatile Map session;

    e31(SettingsService settings, PlaybackSessionFactory sessions, PlaybackDependencies dependencies) {
        this.settings = settings;
        this.sessions = sessions;
        this.dependencies = dependencies;
    }

    // The server to play becomes the server requests go to.
    synchronized void play(String server) {
        stop();
        settings.set("server", server);
        session = sessions.open(server);
    }

    synchronized void stop() {
        Map closing = session;
        session = null;
        if (closing != null) {
            sessions.close(closing);
        }
    }

    Map session() {
        return session;
    }
}
