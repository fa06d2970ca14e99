package unnamed;

record ReconnectViewModel(ConnectionActions actions, ReconnectCallback callback, ScreenContext context, ReconnectArgs args) {
	public void reconnect() {
		actions.disconnect(args.address());
		actions.connect(args.address());
		callback.reconnected(args.address());
	}

	@Override
	public String toString() { return "reconnect to " + args.address(); }
}
