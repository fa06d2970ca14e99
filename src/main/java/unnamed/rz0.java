/*
 * factory picks the first factory that opens the route, or null. open creates the screen; any
 * RuntimeException, including a missing factory, is rethrown in strict mode, or otherwise reported
 * and turned into null.
 */
package unnamed;

import java.util.*;

record rz0(FeatureRegistryBuilder builder) {
	List routes() { return new ArrayList(builder.routes); }

	ScreenFactory factory(ScreenRoute route) {
		return (ScreenFactory) builder.factories.stream().filter(factory -> ((ScreenFactory) factory).opens(route)).findFirst().orElse(null);
	}

	Object open(ScreenRoute route, Object args, ScreenContext context) {
		try {
			return Objects.requireNonNull(factory(route), "no screen for the route " + route).create(args, context);
		} catch (RuntimeException e) {
			if (builder.strictMode) {
				throw e;
			}
			builder.errorHandler.report(route, e);
			return null;
		}
	}
}
