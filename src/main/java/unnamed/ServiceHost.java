/*
 * Launches every background service on the scope, group by group in a fixed order: core, message,
 * idle, platform, device.
 */
package unnamed;

import java.util.*;

record ServiceHost(i12 scope, Set core, Set message, Set idle, Set platform, Set device) {
	void start() {
		for (Set group : List.of(core, message, idle, platform, device)) {
			group.forEach(service -> scope.launch(((BackgroundService) service)::start));
		}
	}
}
