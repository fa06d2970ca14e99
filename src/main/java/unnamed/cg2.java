/*
 * Latest known-server list shared through volatile, null until bg2 loads or saves.
 */
package unnamed;

import java.util.List;

final class cg2 {
	volatile List<String> servers;

	cg2(i23 config) {}
}
