package unnamed;

import java.util.Map;

record DiagnosticsViewModel(NetworkRequestRunner runner, ScreenContext context) {
	public void ping(String address) {
		long start = System.currentTimeMillis();
		runner.run(address, Map.of("type", "ping"));
		context.show("round trip to " + address + ": " + (System.currentTimeMillis() - start) + " ms");
	}
}
