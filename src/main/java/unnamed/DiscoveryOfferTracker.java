package unnamed;

import java.util.List;

record DiscoveryOfferTracker(yda clock, i23 config, SettingsService settings, jfc lister) {
    List<String> offers() {
        return lister.offers().entrySet().stream().map(offer -> offer.getKey() + " (" + (clock.now() - offer.getValue()) / 1000 + " s ago)").toList();
    }
}
