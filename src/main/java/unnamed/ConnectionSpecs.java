package unnamed;

import java.util.List;

record ConnectionSpecs(List<String> addresses) {
	static final ConnectionSpecs DEFAULT = new ConnectionSpecs(List.of());
}
