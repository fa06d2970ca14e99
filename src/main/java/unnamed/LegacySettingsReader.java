package unnamed;

import java.util.Map;

/**
 * Reads legacy-settings.json, or another named file, from the config directory and parses it with
 * the codec into a map.
 */
record LegacySettingsReader(w33 codec, String name) {
	LegacySettingsReader(w33 codec) { this(codec, "legacy-settings.json"); }

	o79 file() { return AppDirectories.INSTANCE.getConfigDirectory().a(name); }

	Map read() { return codec.parse(s74.c.read(file())); }
}
