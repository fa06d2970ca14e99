package unnamed;

import java.util.Map;

class JsonParser {
	private final o26 json;

	JsonParser(o26 json) { this.json = json; }

	Map parse(String text) { return (Map) json.decodeFromString(Map.class, text); }

	String format(Map message) { return json.encodeToString(message); }
}
