package unnamed;

import java.util.Map;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

// The state the container shares: kt5 each device's volume, yq5 each device's latency in ms, lt5 the devices the server hears of,
// oed their volume and latency, mi7 what the main layer runs with, dh6 the devices known, hnc each server's name, rqc the servers
// heard from, unc what the server acknowledged, w21 what the server asked, e86 the sessions by id, z4 texts by key, pnc requests.
final class kt5 extends ConcurrentHashMap<String, Double> {
}

final class yq5 extends ConcurrentHashMap<String, Integer> {
}

final class lt5 extends CopyOnWriteArraySet<String> {
}

final class oed extends ConcurrentHashMap<String, Map<String, Object>> {
}

final class mi7 extends ConcurrentHashMap<String, Object> {
}

final class dh6 extends CopyOnWriteArrayList<String> {
}

final class hnc extends ConcurrentHashMap<String, String> {
}

final class rqc extends ConcurrentSkipListSet<String> {
}

final class unc extends CopyOnWriteArrayList<Object> {
}

final class w21 extends CopyOnWriteArrayList<String> {
}

final class e86 extends ConcurrentHashMap<String, Map> {
}

final class z4 extends ConcurrentHashMap<String, String> {
}

final class pnc extends AtomicInteger {
}
