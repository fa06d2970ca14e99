package unnamed;

record ReconnectCallback(AppComponent component) {
	void reconnected(String address) { component.getDeviceRegistry().add(address); }
}
