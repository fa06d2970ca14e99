package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

final class w21 extends CopyOnWriteArrayList<String> {
}
