package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

record ScreenContext(String id, i12 scope, MainScreenModel main, List<String> messages) {
	ScreenContext(String id, i12 scope, MainScreenModel main) { this(id, scope, main, new CopyOnWriteArrayList<>()); }

	Object navigate(ScreenRoute route, Object args) { return main.open(route, args); }

	void show(String message) { messages.add(message); }
}
