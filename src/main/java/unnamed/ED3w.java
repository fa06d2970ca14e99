/*
 * A startup task that invokes the cache service supplier, then takes one batch from the event
 * source and discards it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

record ED3w(Function0 cacheService, Function0 eventSource, SettingsService settings) implements StartupTask {
	public void run() {
		cacheService.invoke();
		((yt3) eventSource.invoke()).take();
	}
}
