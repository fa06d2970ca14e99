/*
 * Supplies the record class each store serializes, with one singleton per store; invoke returns
 * the class itself, so SettingsSerializerProvider gives JsonSettings.class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

class StoreSerializerProvider implements Function0 {
	private final Class type;

	StoreSerializerProvider(Class type) { this.type = type; }

	public Object invoke() { return type; }
}

final class SettingsSerializerProvider extends StoreSerializerProvider {
	static final SettingsSerializerProvider INSTANCE = new SettingsSerializerProvider();

	/**
	 * The private constructor keeps INSTANCE the only object of this class.
	 */
	private SettingsSerializerProvider() { super(JsonSettings.class); }
}

final class WindowSettingsSerializerProvider extends StoreSerializerProvider {
	static final WindowSettingsSerializerProvider INSTANCE = new WindowSettingsSerializerProvider();

	private WindowSettingsSerializerProvider() { super(JsonWindowSettings.class); }
}

final class SelectionConfigSerializerProvider extends StoreSerializerProvider {
	static final SelectionConfigSerializerProvider INSTANCE = new SelectionConfigSerializerProvider();

	/**
	 * Selection config is stored as PersistedAudioDeviceSelectionConfigCollection, which holds the
	 * selected device and each device's config map.
	 */
	private SelectionConfigSerializerProvider() { super(PersistedAudioDeviceSelectionConfigCollection.class); }
}

final class SpecsSerializerProvider extends StoreSerializerProvider {
	static final SpecsSerializerProvider INSTANCE = new SpecsSerializerProvider();

	private SpecsSerializerProvider() { super(ConnectionSpecs.class); }
}

final class LegacySpecsSerializerProvider extends StoreSerializerProvider {
	static final LegacySpecsSerializerProvider INSTANCE = new LegacySpecsSerializerProvider();

	/**
	 * Legacy specs keep their own record class, though its shape matches ConnectionSpecs.
	 */
	private LegacySpecsSerializerProvider() { super(LegacyConnectionSpecs.class); }
}
