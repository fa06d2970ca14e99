package unnamed;

/**
 * Holds latency, filter and volume holders together, with no behavior.
 */
record LatencyHandler(yq5 latency, lt5 filter, kt5 volumes) {}
