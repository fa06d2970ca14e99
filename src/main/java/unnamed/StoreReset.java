/*
 * Corruption handlers for the stores. On invoke, one deletes its store's file inside
 * mutex.withLock and returns that store's default, whatever the corruption was. The subclasses
 * only fix the type of the default for each store, so a reset can't hand back a value of the wrong
 * type.
 */
package unnamed;

import kotlin.jvm.functions.*;

class StoreReset implements Function1 {
	private final Function0 path;
	private final gc6 fileSystem;
	private final m8e mutex;
	private final Object defaultValue;

	StoreReset(Function0 path, gc6 fileSystem, m8e mutex, Object defaultValue) {
		this.path = path;
		this.fileSystem = fileSystem;
		this.mutex = mutex;
		this.defaultValue = defaultValue;
	}

	public Object invoke(Object corruption) {
		// The default is what the locked block returns, so the file is deleted before that value
		// is given back.
		return mutex.withLock(() -> {
			// The path is asked for again on each reset, from the same supplier as the store's
			// path producer.
			fileSystem.delete((o79) path.invoke());
			// The same default instance is returned on every reset.
			return defaultValue;
		});
	}
}

final class SettingsReset extends StoreReset {
	SettingsReset(Function0 path, gc6 fileSystem, m8e mutex, JsonSettings defaultValue) { super(path, fileSystem, mutex, defaultValue); }
}

final class WindowSettingsReset extends StoreReset {
	WindowSettingsReset(Function0 path, gc6 fileSystem, m8e mutex, JsonWindowSettings defaultValue) { super(path, fileSystem, mutex, defaultValue); }
}

final class SelectionConfigReset extends StoreReset {
	SelectionConfigReset(Function0 path, gc6 fileSystem, m8e mutex, PersistedAudioDeviceSelectionConfigCollection defaultValue) {
		super(path, fileSystem, mutex, defaultValue);
	}
}

final class SpecsReset extends StoreReset {
	SpecsReset(Function0 path, gc6 fileSystem, m8e mutex, ConnectionSpecs defaultValue) { super(path, fileSystem, mutex, defaultValue); }
}

final class LegacySpecsReset extends StoreReset {
	LegacySpecsReset(Function0 path, gc6 fileSystem, m8e mutex, LegacyConnectionSpecs defaultValue) { super(path, fileSystem, mutex, defaultValue); }
}
