package unnamed;

import java.util.Map;

interface z14 {
	void update(Map event);
}
