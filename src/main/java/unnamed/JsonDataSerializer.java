package unnamed;

import java.util.Map;

record JsonDataSerializer(j46 json, rtd serializer, Object defaultValue) implements OkioSerializer {
	public Object getDefaultValue() { return defaultValue; }

	// A field missing from the file keeps its default.
	public Object readFrom(String text) {
		try {
			Map fields = (Map) json.decodeFromString(Map.class, json.encodeToString(defaultValue));
			fields.putAll((Map) json.decodeFromString(Map.class, text));
			return json.decodeFromString((Class) serializer.getValue(), json.encodeToString(fields));
		} catch (RuntimeException e) { throw new CorruptionException("cannot read the stored JSON", e); }
	}

	public String writeTo(Object value) { return json.encodeToString(value); }
}
