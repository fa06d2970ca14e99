/*
 * Holds a screen's id, its scope and the messages it has shown. The list is copy-on-write, so it
 * can be added to and read from different threads.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

record ScreenContext(String id, i12 scope, List<String> messages) {
	ScreenContext(String id, i12 scope) { this(id, scope, new CopyOnWriteArrayList<>()); }

	void show(String message) { messages.add(message); }
}
