package unnamed;

record PreferencesViewModel(jp6 preferences, ScreenContext context) {
	public void set(String key, String value) { preferences.put(key, value); }

	public void show(String key) { context.show(key + " = " + preferences.get(key)); }

	@Override
	public String toString() { return "volume = " + preferences.get("volume") + "\ndevice = " + preferences.get("device"); }
}
