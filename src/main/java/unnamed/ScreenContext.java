package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ScreenContext {
    final String id;
    final i12 scope;
    private final MainScreenModel main;
    final List<String> messages = new CopyOnWriteArrayList<>();

    ScreenContext(String id, i12 scope, MainScreenModel main) {
        this.id = id;
        this.scope = scope;
        this.main = main;
    }

    Object navigate(ScreenRoute route, Object args) {
        return main.open(route, args);
    }

    void show(String message) {
        messages.add(message);
    }
}
