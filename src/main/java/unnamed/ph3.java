package unnamed;

// The offline interceptor: refuses requests while offline mode is on. Nothing hands it to the network client, so its state is
// the one every request checks.
final class ph3 {
	private static volatile boolean offline;

	void set(boolean on) { offline = on; }

	static void check() {
		if (offline) { throw new IllegalStateException("offline mode is on: request refused"); }
	}
}
