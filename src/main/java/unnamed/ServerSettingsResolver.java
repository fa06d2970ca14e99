/*
 * Picks the server address: a saved server always wins. Otherwise it takes the first provided
 * address, or throws IllegalStateException when there is none.
 */
package unnamed;

record ServerSettingsResolver(SettingsService settings, ServerAddressProvider provider) {
	String resolve() {
		String server = settings.get().server();
		if (!server.isEmpty()) { return server; }
		return provider.addresses().stream().findFirst().orElseThrow(() -> new IllegalStateException("no server address"));
	}

	void set(String address) { settings.set("server", address); }
}
