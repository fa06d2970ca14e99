/*
 * Settings migration whose legacy reader reads legacy-window-settings.json with the given codec.
 */
package unnamed;

final class WindowSettingsMigration extends SettingsMigration {
	WindowSettingsMigration(w33 codec, JsonProvider json) { super(codec, new LegacySettingsReader(codec, "legacy-window-settings.json"), json); }
}
