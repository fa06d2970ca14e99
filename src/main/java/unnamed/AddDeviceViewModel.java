package unnamed;

record AddDeviceViewModel(ConnectionActions actions, AddDeviceCallback callback, AddDeviceArgs args, ScreenContext context) {
	public void add() {
		actions.connect(args.address());
		callback.added(args.address());
	}

	@Override
	public String toString() { return "add the server " + args.address(); }
}
