package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

final class dh6 extends CopyOnWriteArrayList<String> {
}
