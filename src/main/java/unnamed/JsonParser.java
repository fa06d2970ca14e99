/*
 * Wraps an o26 codec to read and write JSON maps and to merge fields into a value.
 */
package unnamed;

import java.util.Map;

class JsonParser {
	private final o26 json;

	JsonParser(o26 json) { this.json = json; }

	Map parse(String text) { return (Map) json.decodeFromString(Map.class, text); }

	String format(Map message) { return json.encodeToString(message); }

	// The value, as the type, with these fields in place of its own.
	Object merge(Object value, Map fields, Class type) {
		// The value round-trips through a map, so fields merge key by key: {a:1,b:2} with {b:3}
		// gives {a:1,b:3}.
		Map all = parse(json.encodeToString(value));
		all.putAll(fields);
		return json.decodeFromString(type, format(all));
	}
}
