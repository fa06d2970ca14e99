/*
 * Lists candidate servers: the configured comma list, or localhost on the configured port when
 * that list is blank. Entries are trimmed, and only those whose host resolves are kept.
 */
package unnamed;

import java.util.*;

record ServerAddressProvider(i23 config, HostResolver hosts) {
	List<String> addresses() {
		String candidates = config.servers.isBlank() ? "localhost:" + config.port : config.servers;
		return Arrays.stream(candidates.split(",")).map(String::trim).filter(address -> hosts.resolves(ConnectionValidator.host(address))).toList();
	}
}
