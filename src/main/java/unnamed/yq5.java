package unnamed;

import java.util.concurrent.ConcurrentHashMap;

final class yq5 extends ConcurrentHashMap<String, Integer> {
}
