/*
 * Reads and writes single strings inside the settings' preferences map.
 */
package unnamed;

import java.util.*;

record PreferencesSettingsAdapter(SettingsService settings) {
	String get(String key) { return settings.get().preferences().get(key); }

	void put(String key, String value) {
		settings.update(current -> {
			// The map is copied because the stored one may be immutable, as the Map.of() in
			// JsonSettings.DEFAULT is. The copy then goes back in as the whole preferences field.
			Map<String, String> preferences = new HashMap<>(((JsonSettings) current).preferences());
			preferences.put(key, value);
			return SettingsService.with((JsonSettings) current, "preferences", preferences);
		});
	}
}
