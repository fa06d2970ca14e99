/*
 * The stored shape of each store, and the DEFAULT it starts from and that its reset returns.
 */
package unnamed;

import java.util.*;

record JsonSettings(String name, int port, String server, String lastServer, boolean launch, boolean offline, String theme, List<String> filter,
					Map<String, String> preferences) {
	/**
	 * A port of 0 and an empty name mark values that StartupSettingsTask fills. An empty server
	 * makes ServerSettingsResolver fall back to the provided addresses.
	 */
	static final JsonSettings DEFAULT = new JsonSettings("", 0, "", "", false, false, "light", List.of(), Map.of());
}

record JsonWindowSettings(int x, int y, int width, int height) {
	static final JsonWindowSettings DEFAULT = new JsonWindowSettings(100, 100, 900, 600);
}

record PersistedAudioDeviceSelectionConfigCollection(String selected, Map<String, Map<String, String>> configs) {
	/**
	 * An empty selected means no device, and SelectionSyncService then writes nothing.
	 */
	static final PersistedAudioDeviceSelectionConfigCollection DEFAULT = new PersistedAudioDeviceSelectionConfigCollection("", Map.of());
}

record ConnectionSpecs(List<String> addresses) {
	static final ConnectionSpecs DEFAULT = new ConnectionSpecs(List.of());
}

record LegacyConnectionSpecs(List<String> addresses) {
	static final LegacyConnectionSpecs DEFAULT = new LegacyConnectionSpecs(List.of());
}
