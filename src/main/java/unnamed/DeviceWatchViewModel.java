package unnamed;

final class DeviceWatchViewModel {
    private final ED3w watcher;
    private final NetworkStatusReader status;
    private final DeviceWatchPanel panel;

    DeviceWatchViewModel(IdGenerator ids, RetryPolicy retryPolicy, SettingsService settings, ED3w watcher, NetworkStatusReader status,
            DeviceWatchPanelFactory panels, ScreenContext context) {
        this.watcher = watcher;
        this.status = status;
        this.panel = panels.create(context);
    }

    @Override
    public String toString() {
        return panel + "\nchanges of the last hours: " + watcher.changes().size() + "\nlink: " + status.text();
    }
}
