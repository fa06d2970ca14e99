package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class e86 extends ConcurrentHashMap<String, Map> {
}
