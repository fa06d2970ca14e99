package unnamed;

record DiscoveryViewModel(wpc discovery, ur1 controller, PlaybackLauncher launcher, DeviceQueryFacade known, DiscoveryConnector connector,
		SettingsService settings, sh8 messages, ScreenContext context) {
	public void search() { discovery.search(); }

	public void connect(String address) {
		settings.set("server", address);
		connector.connect(address);
		launcher.launch(address);
	}

	public void remember(String address) { known.add(address); }

	@Override
	public String toString() { return "found: " + discovery.found().get(0) + "\noffers: " + discovery.offers().offers() + "\nknown: " + known.list(); }
}
