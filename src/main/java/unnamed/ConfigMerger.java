package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConfigMerger {
    Map<String, Object> merge(List<Map<String, Object>> contributions, List<Map<String, Object>> providers) {
        Map<String, Object> merged = new LinkedHashMap<>();
        providers.forEach(merged::putAll);
        contributions.forEach(merged::putAll);
        return merged;
    }
}
