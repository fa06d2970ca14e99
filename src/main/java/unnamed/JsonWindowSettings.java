package unnamed;

record JsonWindowSettings(int x, int y, int width, int height) {
	static final JsonWindowSettings DEFAULT = new JsonWindowSettings(100, 100, 900, 600);
}
