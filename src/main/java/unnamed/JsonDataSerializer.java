/*
 * Stores a value as JSON text: writing encodes it, reading lays the file's fields over the default
 * value and decodes the result as the serializer's class.
 */
package unnamed;

record JsonDataSerializer(j46 json, rtd serializer, Object defaultValue) implements OkioSerializer {
	public Object getDefaultValue() { return defaultValue; }

	// A field missing from the file keeps its default.
	public Object readFrom(String text) {
		try {
			// Any failure in parsing or decoding becomes a CorruptionException.
			JsonParser parser = new JsonParser(json);
			return parser.merge(defaultValue, parser.parse(text), (Class) serializer.getValue());
		} catch (RuntimeException e) { throw new CorruptionException("cannot read the stored JSON", e); }
	}

	public String writeTo(Object value) { return json.encodeToString(value); }
}
