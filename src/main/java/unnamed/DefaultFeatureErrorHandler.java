/*
 * Reports a route that failed to open, with its error, on standard error.
 */
package unnamed;

final class DefaultFeatureErrorHandler {
	void report(ScreenRoute route, Throwable error) { System.err.println("cannot open " + route + ": " + error); }
}
