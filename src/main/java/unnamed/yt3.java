package unnamed;

import java.util.*;

// A device event source: the events since the last take.
interface yt3 {
    List<Map> take();
}
