package unnamed;

enum SystemTimeSource implements yda {
	INSTANCE;

	@Override
	public long now() { return System.currentTimeMillis(); }
}
