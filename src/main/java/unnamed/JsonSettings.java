package unnamed;

import java.util.*;

record JsonSettings(String name, int port, String server, String lastServer, boolean launch, boolean offline, String theme, List<String> filter,
					Map<String, String> preferences) {
	static final JsonSettings DEFAULT = new JsonSettings("", 0, "", "", false, false, "light", List.of(), Map.of());
}
