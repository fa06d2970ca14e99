// Stand-in for the data store library's store.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

final class dd2 {
	private final dq8 storage;
	private final List initTasks;
	private final dfb corruptionHandler;
	private final i12 scope;
	private final List<Function1> collectors = new CopyOnWriteArrayList<>();
	private Object data;

	dd2(dq8 storage, List initTasks, dfb corruptionHandler, i12 scope) {
		this.storage = storage;
		this.initTasks = initTasks;
		this.corruptionHandler = corruptionHandler;
		this.scope = scope;
	}

	synchronized Object getData() {
		if (data == null) {
			try {
				data = storage.read();
			} catch (CorruptionException e) { storage.write(data = corruptionHandler.handle(e)); }
			for (Object task : initTasks) {
				Object migrated = ((nb2) task).run(data);
				if (!migrated.equals(data)) { storage.write(data = migrated); }
			}
		}
		return data;
	}

	/**
	 * This blocks its thread under the store's lock, while the data store library's updateData
	 * suspends instead.
	 */
	synchronized Object updateData(Function1 transform) {
		Object updated = transform.invoke(getData());
		if (!updated.equals(data)) {
			storage.write(data = updated);
			collectors.forEach(this::deliver);
		}
		return updated;
	}

	// Like a state flow, a collector is called with the newest value, so a slow one skips values in between.
	void collect(Function1 collector) {
		collectors.add(collector);
		deliver(collector);
	}

	private void deliver(Function1 collector) { scope.launch(() -> collector.invoke(getData())); }
}
