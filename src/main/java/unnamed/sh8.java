package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

final class sh8 {
	final List<String> messages = new CopyOnWriteArrayList<>();
	private final List<Consumer<String>> listeners = new CopyOnWriteArrayList<>();

	void post(String message) {
		messages.add(message);
		listeners.forEach(listener -> listener.accept(message));
	}

	void listen(Consumer<String> listener) { listeners.add(listener); }
}
