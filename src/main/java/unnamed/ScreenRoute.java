package unnamed;

abstract class ScreenRoute {
	@Override
	public String toString() { return getClass().getSimpleName().replace("Route", ""); }
}
