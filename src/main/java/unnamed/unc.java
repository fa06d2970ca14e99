package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

final class unc extends CopyOnWriteArrayList<Object> {
}
