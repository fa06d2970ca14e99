package unnamed;

import java.util.*;

/**
 * Collects routes and factories in insertion order, plus an error handler and strict mode flag.
 */
final class FeatureRegistryBuilder {
	final Set routes = new LinkedHashSet();
	final Set factories = new LinkedHashSet();
	DefaultFeatureErrorHandler errorHandler;
	boolean strictMode;
}
