/*
 * Lets each factory record say which route it opens and build its screen without per-factory code.
 * It reads the order of args and context from the record's declared function type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.jvm.functions.*;

// A record of the function that builds a screen's view model from the context, or from the args and the context in its order.
interface ScreenFactory {
	Object build();

	/**
	 * "AboutRoute" becomes "AboutScreenFactory". replace acts on every "Route" in the name, not
	 * only the ending.
	 */
	default boolean opens(ScreenRoute route) { return getClass().getSimpleName().equals(route.getClass().getSimpleName().replace("Route", "ScreenFactory")); }

	/**
	 * Works only for records whose first component is a parameterized type; anything else fails
	 * the cast.
	 */
	private Type[] types() { return ((ParameterizedType) getClass().getRecordComponents()[0].getGenericType()).getActualTypeArguments(); }

	// The args class, null for a screen without.
	default Class argsType() { return build() instanceof Function2 ? (Class) types()[types()[0] == ScreenContext.class ? 1 : 0] : null; }

	default Object create(Object args, ScreenContext context) {
		if (build() instanceof Function1 function) {
			return function.invoke(context);
		}
		// A declared context-first function, as for Reconnect, gets (context, args); every other
		// function gets (args, context).
		return types()[0] == ScreenContext.class ? ((Function2) build()).invoke(context, args) : ((Function2) build()).invoke(args, context);
	}
}
