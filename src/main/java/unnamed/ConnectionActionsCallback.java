package unnamed;

record ConnectionActionsCallback(AppComponent component) {
	void connected(String address) {
		new SettingsService(component.getSettingsStore()).set("server", address);
		done("connected to " + address);
	}

	void done(String outcome) { component.getMessageService().post(outcome); }
}
