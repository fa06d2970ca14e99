package unnamed;

import java.util.Set;

/**
 * Gives the addresses of current offers, the keys of the lister's offers map.
 */
record DiscoveryOfferTracker(yda clock, i23 config, SettingsService settings, jfc lister) {
	Set<String> offers() { return lister.offers().keySet(); }
}
