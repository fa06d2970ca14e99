/*
 * One static flag shared by all instances: set on any instance changes it for all, and check
 * throws while it is on.
 */
package unnamed;

// The offline interceptor. Nothing hands it to the network client, so every request checks its one state.
final class ph3 {
	private static volatile boolean offline;

	void set(boolean on) { offline = on; }

	static void check() {
		if (offline) { throw new IllegalStateException("offline mode is on: request refused"); }
	}
}
