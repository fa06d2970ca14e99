package unnamed;

import java.util.Objects;

// The preferences, each its default until set.
record jp6(PreferencesDefaults defaults, PreferencesSettingsAdapter adapter) {
    String get(String key) { return Objects.requireNonNullElse(adapter.get(key), defaults.get(key)); }

    void put(String key, String value) { adapter.put(key, value); }
}
