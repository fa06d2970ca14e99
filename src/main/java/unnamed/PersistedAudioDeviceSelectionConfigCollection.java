package unnamed;

import java.util.Map;

record PersistedAudioDeviceSelectionConfigCollection(String selected, Map<String, Map<String, String>> configs) {
	static final PersistedAudioDeviceSelectionConfigCollection DEFAULT = new PersistedAudioDeviceSelectionConfigCollection("", Map.of());
}
