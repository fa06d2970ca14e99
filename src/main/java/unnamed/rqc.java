package unnamed;

import java.util.concurrent.ConcurrentSkipListSet;

final class rqc extends ConcurrentSkipListSet<String> {
}
