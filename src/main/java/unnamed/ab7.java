/*
 * One config map, empty at first and replaced whole by set; volatile so other threads see each
 * replacement.
 */
package unnamed;

import java.util.Map;

final class ab7 {
	volatile Map config = Map.of();

	ab7(gs1 timer) {}

	void set(Map config) { this.config = config; }
}
