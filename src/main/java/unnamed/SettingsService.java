package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

record SettingsService(dd2 store) {
	JsonSettings get() { return (JsonSettings) store.getData(); }

	JsonSettings update(Function1 transform) { return (JsonSettings) store.updateData(transform); }

	JsonSettings set(String field, Object value) { return update(current -> with((JsonSettings) current, field, value)); }

	static JsonSettings with(JsonSettings settings, String field, Object value) {
		Map fields = (Map) o26.c.decodeFromString(Map.class, o26.c.encodeToString(settings));
		fields.put(field, value);
		return (JsonSettings) o26.c.decodeFromString(JsonSettings.class, o26.c.encodeToString(fields));
	}

	void collect(Function1 collector) { store.collect(collector); }
}
