package unnamed;

import java.util.Map;

class SettingsMigration implements DataMigration {
	private final w33 codec;
	private final LegacySettingsReader reader;
	private final JsonProvider json;

	SettingsMigration(w33 codec, LegacySettingsReader reader, JsonProvider json) {
		this.codec = codec;
		this.reader = reader;
		this.json = json;
	}

	public boolean shouldMigrate(Object current) { return s74.c.exists(reader.file()); }

	public Object migrate(Object current) {
		Map fields = codec.parse(json.get().encodeToString(current));
		fields.putAll(reader.read());
		return json.get().decodeFromString(current.getClass(), codec.format(fields));
	}

	public void cleanUp() { s74.c.delete(reader.file()); }
}
