package unnamed;

record DeviceWatchViewModel(IdGenerator ids, RetryPolicy retryPolicy, SettingsService settings, ED3w watcher, NetworkStatusReader status,
		DeviceWatchPanelFactory panels, ScreenContext context, DeviceWatchPanel panel) {
	DeviceWatchViewModel(IdGenerator ids, RetryPolicy retryPolicy, SettingsService settings, ED3w watcher, NetworkStatusReader status,
			DeviceWatchPanelFactory panels, ScreenContext context) {
		this(ids, retryPolicy, settings, watcher, status, panels, context, panels.create(context));
	}

	@Override
	public String toString() { return panel + "\nlink: " + status.text(); }
}
