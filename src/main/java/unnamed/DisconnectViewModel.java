package unnamed;

record DisconnectViewModel(ConnectionActions actions, DisconnectArgs args, ScreenContext context) {
	public void disconnect() { actions.disconnect(args.address()); }

	@Override
	public String toString() { return "disconnect from " + args.address(); }
}
