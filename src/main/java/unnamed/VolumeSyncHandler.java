package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

class VolumeSyncHandler {
    private final Map<String, ?> values;
    private final Set<String> filter;
    private Map<String, Object> last = Map.of();

    VolumeSyncHandler(kt5 volumes, lt5 filter, i23 config) {
        this(volumes, filter);
    }

    VolumeSyncHandler(Map<String, ?> values, Set<String> filter) {
        this.values = values;
        this.filter = filter;
    }

    synchronized Map<String, Object> changed() {
        Map<String, Object> now = values.entrySet().stream().filter(entry -> filter.contains(entry.getKey()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        if (now.equals(last)) {
            return Map.of();
        }
        return last = now;
    }
}
