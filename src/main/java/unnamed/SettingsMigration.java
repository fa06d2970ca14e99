/*
 * Migrates settings from a legacy file. It runs only while that file exists, merges the legacy
 * values over the current settings object, and deletes the file in cleanUp.
 */
package unnamed;

class SettingsMigration implements DataMigration {
	private final LegacySettingsReader reader;
	private final JsonProvider json;

	SettingsMigration(w33 codec, LegacySettingsReader reader, JsonProvider json) {
		this.reader = reader;
		this.json = json;
	}

	public boolean shouldMigrate(Object current) { return s74.c.exists(reader.file()); }

	public Object migrate(Object current) { return new JsonParser(json.get()).merge(current, reader.read(), current.getClass()); }

	public void cleanUp() { s74.c.delete(reader.file()); }
}
