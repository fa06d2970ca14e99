package unnamed;

import java.util.List;
import java.util.Map;

interface yt3 {
    List<Map> take();

    List<Map> history();
}
