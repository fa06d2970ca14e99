package unnamed;

interface DeviceWatchPanelFactory {
	DeviceWatchPanel create(ScreenContext context);
}
