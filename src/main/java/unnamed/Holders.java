package unnamed;

import java.util.Map;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

// The volume cache: each device's volume.
final class kt5 extends ConcurrentHashMap<String, Double> {
}

// The latency monitor: each device's latency in ms.
final class yq5 extends ConcurrentHashMap<String, Integer> {
}

// The device filter: the devices the server hears of.
final class lt5 extends CopyOnWriteArraySet<String> {
}

// The device settings holder: each filtered device's volume and latency.
final class oed extends ConcurrentHashMap<String, Map<String, Object>> {
}

// The main layer: what the app's main layer runs with.
final class mi7 extends ConcurrentHashMap<String, Object> {
}

// The device repository: the output devices known.
final class dh6 extends CopyOnWriteArrayList<String> {
}

// The name resolver: each server's name by address.
final class hnc extends ConcurrentHashMap<String, String> {
}

// The device registry: the servers heard from.
final class rqc extends ConcurrentSkipListSet<String> {
}

// The acknowledge tracker: what the server acknowledged.
final class unc extends CopyOnWriteArrayList<Object> {
}

// The command history: what the server asked.
final class w21 extends CopyOnWriteArrayList<String> {
}

// The session records by id.
final class e86 extends ConcurrentHashMap<String, Map> {
}

// The local store: texts by key.
final class z4 extends ConcurrentHashMap<String, String> {
}

// The request counter.
final class pnc extends AtomicInteger {
}
