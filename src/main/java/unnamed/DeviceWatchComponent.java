package unnamed;

record DeviceWatchComponent(AppComponent component) {
    DeviceWatchPanel create(ScreenContext context) {
        DeviceWatchPanel panel = new DeviceWatchPanel(component.getDeviceDescriptors().devices());
        component.getDeviceChangeListener().watchers.add(panel);
        context.scope.launch(() -> {
            // Stops watching when the screen's scope ends.
            try {
                i12.delay(Long.MAX_VALUE);
            } finally {
                component.getDeviceChangeListener().watchers.remove(panel);
            }
        });
        return panel;
    }
}
