package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class t27 {
    private final Set<String> sent = ConcurrentHashMap.newKeySet();

    t27(pnc counter, i23 config, SettingsService settings) {
    }

    boolean first(String request) {
        return sent.add(request);
    }
}
