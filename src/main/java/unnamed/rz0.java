package unnamed;

import java.util.ArrayList;
import java.util.List;

record rz0(FeatureRegistryBuilder builder) {
    List routes() {
        return new ArrayList(builder.routes);
    }

    Class argsType(ScreenRoute route) {
        ScreenFactory factory = factory(route);
        return factory == null ? null : factory.argsType;
    }

    Object open(ScreenRoute route, Object args, ScreenContext context) {
        ScreenFactory factory = factory(route);
        try {
            if (factory == null) {
                throw new IllegalStateException("no screen for the route " + route);
            }
            return factory.create(args, context);
        } catch (RuntimeException e) {
            if (builder.strictMode) {
                throw e;
            }
            builder.errorHandler.report(route, e);
            return null;
        }
    }

    private ScreenFactory factory(ScreenRoute route) {
        for (Object factory : builder.factories) {
            if (((ScreenFactory) factory).routeType == route.getClass()) {
                return (ScreenFactory) factory;
            }
        }
        return null;
    }
}
