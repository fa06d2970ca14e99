package unnamed;

import java.util.concurrent.ConcurrentHashMap;

final class kt5 extends ConcurrentHashMap<String, Double> {
}
