package unnamed;

record AddDeviceCallback(AppComponent component) {
	void added(String address) { new DeviceQueryWriter(component.getDeviceQueryService(), component.getDeviceQueryCache()).add(address); }
}
