package unnamed;

/**
 * An empty class with no state or behavior, held by AudioConfigScheduler.
 */
final class ConfigDefaults {}
