package unnamed;

record DeviceSelectionViewModel(p3 selection, ScreenContext context) {
    public void choose(String device) {
        if (!selection.devices().contains(device)) { throw new IllegalArgumentException("no output device " + device); }
        selection.select(device);
        context.show("output device: " + device);
    }

    @Override
    public String toString() { return "output devices: " + selection.devices() + "\nchosen: " + selection.get().selected(); }
}
