/*
 * Wraps the reached addresses into a reply map under the key "reached".
 */
package unnamed;

import java.util.*;

final class RpcResponseParser {
	Map parse(List<String> reached) { return Map.of("reached", reached); }
}
