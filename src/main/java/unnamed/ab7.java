package unnamed;

import java.util.Map;

// The device config holder: the server's app config.
final class ab7 {
	volatile Map config = Map.of();

	ab7(gs1 timer) {
	}

	void set(Map config) { this.config = config; }
}
