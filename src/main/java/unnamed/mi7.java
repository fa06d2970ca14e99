package unnamed;

import java.util.concurrent.ConcurrentHashMap;

final class mi7 extends ConcurrentHashMap<String, Object> {
}
