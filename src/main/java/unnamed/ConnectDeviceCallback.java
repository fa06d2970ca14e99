package unnamed;

record ConnectDeviceCallback(AppComponent component) {
	void connected(String address) { component.getDeviceRegistry().add(address); }
}
