/*
 * Builds a watch panel from the current devices, subscribes it to device changes, and shows posted
 * messages in the screen context.
 */
package unnamed;

record DeviceWatchComponent(AppComponent component) {
	DeviceWatchPanel create(ScreenContext context) {
		DeviceWatchPanel panel = new DeviceWatchPanel(component.getDeviceDescriptors().devices());
		component.getDeviceChangeListener().watchers.add(panel);
		component.getMessageService().listen(context::show);
		return panel;
	}
}
