package unnamed;

import java.util.Map;

record vic(tic listener) implements z14 {
	@Override
	public void update(Map event) { listener.watchers.forEach(watcher -> watcher.accept(event)); }
}
