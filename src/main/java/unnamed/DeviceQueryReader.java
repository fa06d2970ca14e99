package unnamed;

import java.util.List;

record DeviceQueryReader(bg2 service, cg2 cache) {
    List<String> list() {
        List<String> servers = cache.servers;
        return servers != null ? servers : service.load();
    }
}
