/*
 * Typed access to the settings store: get reads the current JsonSettings, update applies a
 * transform, and set changes one field by merging a one-entry map. For example, set("port", 5)
 * leaves every other field as it was.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

record SettingsService(dd2 store) {
	JsonSettings get() { return (JsonSettings) store.getData(); }

	JsonSettings update(Function1 transform) { return (JsonSettings) store.updateData(transform); }

	JsonSettings set(String field, Object value) { return update(current -> with((JsonSettings) current, field, value)); }

	static JsonSettings with(JsonSettings settings, String field, Object value) {
		return (JsonSettings) new JsonParser(o26.c).merge(settings, Collections.singletonMap(field, value), JsonSettings.class);
	}

	void collect(Function1 collector) { store.collect(collector); }
}
