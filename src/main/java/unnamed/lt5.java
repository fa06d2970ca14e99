package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

final class lt5 extends CopyOnWriteArraySet<String> {
}
