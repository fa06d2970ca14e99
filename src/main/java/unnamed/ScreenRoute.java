/*
 * Base for screen routes; toString gives the class name without "Route", so AboutRoute prints as
 * "About".
 */
package unnamed;

abstract class ScreenRoute {
	public String toString() { return getClass().getSimpleName().replace("Route", ""); }
}
