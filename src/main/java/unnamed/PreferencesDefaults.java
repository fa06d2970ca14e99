/*
 * Gives fixed defaults for volume and device, and an empty string for any other key.
 */
package unnamed;

import java.util.Map;

final class PreferencesDefaults {
	private static final Map<String, String> VALUES = Map.of("volume", "1.0", "device", "");

	String get(String key) { return VALUES.getOrDefault(key, ""); }
}
