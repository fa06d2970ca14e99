package unnamed;

import java.util.Map;

record DiagnosticsViewModel(NetworkRequestRunner runner, ScreenContext context) {
    public void ping(String address) {
        long start = System.nanoTime();
        runner.run(address, Map.of("type", "ping"));
        context.show("round trip to " + address + ": " + (System.nanoTime() - start) / 1_000_000.0 + " ms");
    }

    @Override
    public String toString() { return "ping a server to see the round trip"; }
}
