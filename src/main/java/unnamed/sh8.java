/*
 * Keeps every posted message and passes each to the listeners present at post time; later
 * listeners get no earlier messages.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

// The message service: the messages for the user.
record sh8(List<String> messages, List<Consumer<String>> listeners) {
	sh8() { this(new CopyOnWriteArrayList<>(), new CopyOnWriteArrayList<>()); }

	void post(String message) {
		messages.add(message);
		listeners.forEach(listener -> listener.accept(message));
	}

	void listen(Consumer<String> listener) { listeners.add(listener); }
}
