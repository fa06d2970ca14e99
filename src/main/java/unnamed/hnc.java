package unnamed;

import java.util.concurrent.ConcurrentHashMap;

final class hnc extends ConcurrentHashMap<String, String> {
}
