/*
 * Typed view over a dd2 store: load casts its data, save replaces the value whole.
 */
package unnamed;

record WindowSettingsStore(dd2 store) {
	JsonWindowSettings load() { return (JsonWindowSettings) store.getData(); }

	void save(JsonWindowSettings settings) { store.updateData(current -> settings); }
}
