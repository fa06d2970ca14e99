package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;

record bg2(DeviceListParser parser, i23 config, cg2 cache) {
    List<String> load() {
        try {
            return cache.servers = Files.exists(config.knownServers) ? parser.parse(Files.readString(config.knownServers)) : List.of();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void save(List<String> servers) {
        try {
            Files.createDirectories(config.knownServers.getParent());
            Files.writeString(config.knownServers, parser.format(servers));
            cache.servers = List.copyOf(servers);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
