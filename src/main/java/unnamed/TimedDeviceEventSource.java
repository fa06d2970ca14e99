/*
 * Returns whatever events.poll gives on each take.
 */
package unnamed;

import java.util.*;

record TimedDeviceEventSource(uic events, long duration) implements yt3 {
	public List<Map> take() { return events.poll(); }
}
