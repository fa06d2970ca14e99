/*
 * Hands playback code the component's receiver, session tracker and name resolver. The receiver
 * comes from the component's cache under the key "qo6", with createDataReceiver as its factory.
 */
package unnamed;

record PlaybackDependencies(AppComponent component) {
	qo6 receiver() { return (qo6) component.cache.getOrCreate("qo6", () -> AppComponent.createDataReceiver(component)); }

	e73 sessions() { return component.getSessionTracker(); }

	hnc names() { return component.getDeviceNameResolver(); }
}
