/*
 * search runs through the scope and replaces slot 0 of found with the coordinator's result, so
 * found always holds one list, empty until a search completes.
 */
package unnamed;

import java.util.*;

record wpc(SearchCoordinator coordinator, DiscoveryOfferTracker offers, e73 sessions, SettingsService settings, i12 scope, List<List<String>> found) {
	wpc(SearchCoordinator coordinator, DiscoveryOfferTracker offers, e73 sessions, SettingsService settings, i12 scope) {
		this(coordinator, offers, sessions, settings, scope, new Vector<>(List.of(List.of())));
	}

	void search() { scope.launch(() -> found.set(0, coordinator.search())); }
}
