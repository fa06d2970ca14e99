// Stand-in for the data store library's corruption handler: turns a corruption into fresh data.
package unnamed;

import kotlin.jvm.functions.Function1;

final class dfb {
    private final Function1 produceNewData;

    dfb(Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }

    Object handle(CorruptionException e) {
        return produceNewData.invoke(e);
    }
}
