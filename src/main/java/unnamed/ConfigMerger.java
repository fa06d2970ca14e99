/*
 * Merges lists of config maps into one map that keeps insertion order.
 */
package unnamed;

import java.util.*;

final class ConfigMerger {
	Map<String, Object> merge(List<Map<String, Object>> contributions, List<Map<String, Object>> providers) {
		Map<String, Object> merged = new LinkedHashMap<>();
		// Providers go in first so any contribution overrides a provider's value for the same key;
		// within each list a later map wins.
		providers.forEach(merged::putAll);
		contributions.forEach(merged::putAll);
		return merged;
	}
}
