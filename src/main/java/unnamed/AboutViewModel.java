package unnamed;

record AboutViewModel(AboutArgs args, ScreenContext context) {
	@Override
	public String toString() { return args.name() + " " + args.version(); }
}
