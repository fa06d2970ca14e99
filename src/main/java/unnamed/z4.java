package unnamed;

import java.util.concurrent.ConcurrentHashMap;

final class z4 extends ConcurrentHashMap<String, String> {
}
