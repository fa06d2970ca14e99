package unnamed;

import java.util.List;
import java.util.Map;

record uic(tic listener) {
    List<Map> poll() {
        return listener.poll();
    }
}
