package unnamed;

import java.util.*;

interface yt3 {
	List<Map> take();
}
