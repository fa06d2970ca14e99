package unnamed;

record DeviceSelectionViewModel(p3 selection, ScreenContext context) {
	public void choose(String device) { selection.select(device); }

	@Override
	public String toString() { return "output devices: " + selection.devices() + "\nchosen: " + selection.get().selected(); }
}
