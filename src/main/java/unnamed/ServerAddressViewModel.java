package unnamed;

record ServerAddressViewModel(ServerSettingsResolver resolver, ServerAddressValidator validator, ScreenContext context) {
	public void change(String address) {
		try {
			validator.validate(address);
			resolver.set(address);
		} catch (IllegalArgumentException e) { context.show(e.getMessage()); }
	}

	@Override
	public String toString() {
		try {
			return "server: " + resolver.resolve();
		} catch (IllegalStateException e) { return e.getMessage(); }
	}
}
