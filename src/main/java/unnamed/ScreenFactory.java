package unnamed;

import kotlin.jvm.functions.*;

// A screen's route class, its args class (null for none) and how to build its view model from (args, context).
class ScreenFactory {
    final Class routeType;
    final Class argsType;
    private final Function2 build;

    ScreenFactory(Class routeType, Class argsType, Function2 build) {
        this.routeType = routeType;
        this.argsType = argsType;
        this.build = build;
    }

    ScreenFactory(Class routeType, Function1 build) { this(routeType, null, (args, context) -> build.invoke(context)); }

    Object create(Object args, ScreenContext context) { return build.invoke(args, context); }
}
