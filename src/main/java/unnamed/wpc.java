package unnamed;

import java.util.List;

final class wpc {
    private final SearchCoordinator coordinator;
    private final DiscoveryOfferTracker offers;
    private final i12 scope;
    volatile List<String> found = List.of();

    wpc(SearchCoordinator coordinator, DiscoveryOfferTracker offers, e73 sessions, SettingsService settings, i12 scope) {
        this.coordinator = coordinator;
        this.offers = offers;
        this.scope = scope;
    }

    void search() { scope.launch(() -> found = coordinator.search()); }

    List<String> offers() { return offers.offers(); }
}
