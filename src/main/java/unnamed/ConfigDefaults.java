package unnamed;

final class ConfigDefaults {
    final long interval = 1000;
}
