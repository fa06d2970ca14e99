package unnamed;

import java.util.Map;

record DeviceRpcService(gse rpc) implements BackgroundService {
	@Override
	public void start() { rpc.call("client.started", Map.of()); }
}
