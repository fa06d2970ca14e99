package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class oed extends ConcurrentHashMap<String, Map<String, Object>> {
}
