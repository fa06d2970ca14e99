/*
 * Shared thread-safe holders, each only a concurrent map, set or list, or an atomic integer, under
 * its own type.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

final class kt5 extends ConcurrentHashMap<String, Double> {}

final class yq5 extends ConcurrentHashMap<String, Integer> {}

/**
 * A set that keeps no duplicates, copying itself on each write.
 */
final class lt5 extends CopyOnWriteArraySet<String> {}

final class oed extends ConcurrentHashMap<String, Map<String, Object>> {}

final class mi7 extends ConcurrentHashMap<String, Object> {}

final class dh6 extends CopyOnWriteArrayList<String> {}

final class hnc extends ConcurrentHashMap<String, String> {}

/**
 * Kept sorted by the strings' natural order.
 */
final class rqc extends ConcurrentSkipListSet<String> {}

final class unc extends CopyOnWriteArrayList<Object> {}

final class w21 extends CopyOnWriteArrayList<String> {}

final class e86 extends ConcurrentHashMap<String, Map> {}

final class z4 extends ConcurrentHashMap<String, String> {}

final class pnc extends AtomicInteger {}
