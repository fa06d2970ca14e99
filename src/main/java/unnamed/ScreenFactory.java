package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.jvm.functions.*;

// A screen's factory is a record of the function that builds its view model: of the context, or of the args and the context, in
// the order its type gives. The route it opens is the class named after it.
interface ScreenFactory {
	Object build();

	default Class routeType() {
		try {
			return Class.forName(getClass().getName().replace("ScreenFactory", "Route"));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private Type[] types() { return ((ParameterizedType) getClass().getRecordComponents()[0].getGenericType()).getActualTypeArguments(); }

	// The args class, null for a screen without.
	default Class argsType() { return build() instanceof Function2 ? (Class) types()[types()[0] == ScreenContext.class ? 1 : 0] : null; }

	default Object create(Object args, ScreenContext context) {
		if (build() instanceof Function1 function) {
			return function.invoke(context);
		}
		return types()[0] == ScreenContext.class ? ((Function2) build()).invoke(context, args) : ((Function2) build()).invoke(args, context);
	}
}
