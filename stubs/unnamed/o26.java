// Stand-in for the JSON library's format.
package unnamed;

import com.google.gson.*;

public abstract class o26 {
	static final n26 c = new n26();

	final i36 config;
	private final Gson gson;

	o26(i36 config) {
		this.config = config;
		GsonBuilder builder = new GsonBuilder();
		if (config.explicitNulls()) { builder.serializeNulls(); }
		if (config.prettyPrint()) {
			builder.setPrettyPrinting();
		}
		gson = builder.create();
	}

	public String encodeToString(Object value) { return gson.toJson(value); }

	/**
	 * Gson parses leniently whatever isLenient says, so unquoted names and values are accepted.
	 */
	public Object decodeFromString(Class type, String text) { return gson.fromJson(text, type); }
}
