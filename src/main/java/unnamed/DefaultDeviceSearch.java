package unnamed;

import java.util.List;

final class DefaultDeviceSearch implements DeviceSearchSource {
    @Override
    public List<String> search() {
        i23 config = new i23();
        return new ConnectionLoop(config).reachable("localhost:" + config.port) ? List.of("localhost:" + config.port) : List.of();
    }
}
