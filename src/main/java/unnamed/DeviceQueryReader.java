/*
 * Lists servers from the cache, loading from the service only when the cache holds null.
 */
package unnamed;

import java.util.*;

record DeviceQueryReader(bg2 service, cg2 cache) {
	List<String> list() { return Objects.requireNonNullElseGet(cache.servers, service::load); }
}
