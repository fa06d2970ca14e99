/*
 * Passes polls straight to its tic, returning the change events.
 */
package unnamed;

import java.util.*;

record uic(tic listener) {
	List<Map> poll() { return listener.poll(); }
}
