package unnamed;

import java.util.*;

final class ServiceHost {
    private final i12 scope;
    private final List<Set> groups;

    ServiceHost(i12 scope, Set core, Set message, Set idle, Set platform, Set device) {
        this.scope = scope;
        this.groups = List.of(core, message, idle, platform, device);
    }

    void start() { groups.forEach(group -> group.forEach(service -> scope.launch(((BackgroundService) service)::start))); }
}
