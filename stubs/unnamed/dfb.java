// Stand-in for the data store library's corruption handler.
package unnamed;

import kotlin.jvm.functions.Function1;

record dfb(Function1 produceNewData) {
	Object handle(CorruptionException e) { return produceNewData.invoke(e); }
}
