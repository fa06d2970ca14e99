/*
 * A stored value wins, otherwise the key's default; put writes only through the adapter.
 */
package unnamed;

import java.util.Objects;

record jp6(PreferencesDefaults defaults, PreferencesSettingsAdapter adapter) {
	String get(String key) { return Objects.requireNonNullElse(adapter.get(key), defaults.get(key)); }

	void put(String key, String value) { adapter.put(key, value); }
}
