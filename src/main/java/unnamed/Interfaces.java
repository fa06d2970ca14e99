/*
 * Small interfaces: a clock, a startup task, a config directory provider, a source of event
 * batches and a panel factory.
 */
package unnamed;

import java.util.*;

interface yda {
	long now();
}

interface StartupTask {
	void run();
}

interface DirectoriesProvider {
	o79 getConfigDirectory();
}

interface yt3 {
	List<Map> take();
}

interface DeviceWatchPanelFactory {
	DeviceWatchPanel create(ScreenContext context);
}
