package unnamed;

/**
 * A record holding the config, with no behavior of its own.
 */
record ConnectionLoop(i23 config) {}
