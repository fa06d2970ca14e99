package unnamed;

record EditConnectionCallback(AppComponent component) {
	void edited(String address, String replacement) {
		DeviceQueryWriter writer = new DeviceQueryWriter(component.getDeviceQueryService(), component.getDeviceQueryCache());
		writer.remove(address);
		writer.add(replacement);
	}
}
