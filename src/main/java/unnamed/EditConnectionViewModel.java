package unnamed;

record EditConnectionViewModel(ConnectionActions actions, EditConnectionCallback callback, EditConnectionArgs args, ScreenContext context) {
	public void edit() {
		actions.disconnect(args.address());
		actions.connect(args.replacement());
		callback.edited(args.address(), args.replacement());
	}

	@Override
	public String toString() { return "change " + args.address() + " to " + args.replacement(); }
}
