package unnamed;

import java.util.List;

record LegacyConnectionSpecs(List<String> addresses) {
	static final LegacyConnectionSpecs DEFAULT = new LegacyConnectionSpecs(List.of());
}
