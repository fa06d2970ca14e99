/*
 * Path suppliers for the stores, one subclass per store. Every invoke calls the wrapped function,
 * so the path is worked out again each time instead of being kept.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

class StorePathProducer implements Function0 {
	private final Function0 path;

	StorePathProducer(Function0 path) { this.path = path; }

	/**
	 * Returns exactly what the wrapped function gives, with no cast or check.
	 */
	public Object invoke() { return path.invoke(); }
}

final class SettingsPathProducer extends StorePathProducer {
	SettingsPathProducer(Function0 path) { super(path); }
}

final class WindowSettingsPathProducer extends StorePathProducer {
	WindowSettingsPathProducer(Function0 path) { super(path); }
}

final class SelectionConfigPathProducer extends StorePathProducer {
	SelectionConfigPathProducer(Function0 path) { super(path); }
}

final class SpecsPathProducer extends StorePathProducer {
	SpecsPathProducer(Function0 path) { super(path); }
}

final class LegacySpecsPathProducer extends StorePathProducer {
	LegacySpecsPathProducer(Function0 path) { super(path); }
}
