package unnamed;

record ConnectDeviceViewModel(ConnectionActions actions, SettingsService settings, ConnectionValidator validator, ConnectDeviceCallback callback,
		ConnectDeviceArgs args, ScreenContext context) {
	public void connect() {
		try {
			validator.validate(args.address());
		} catch (IllegalArgumentException e) {
			context.show(e.getMessage());
			return;
		}
		actions.connect(args.address());
		callback.connected(args.address());
	}

	@Override
	public String toString() { return "connect to " + args.address() + "\nserver: " + settings.get().server(); }
}
