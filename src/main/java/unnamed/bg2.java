package unnamed;

import java.util.List;

/**
 * Loads and saves the known-server list through s74.c, keeping cg2's copy equal to what was last
 * read or written; a missing file loads as an empty list.
 */
record bg2(DeviceListParser parser, i23 config, cg2 cache) {
	List<String> load() { return cache.servers = s74.c.exists(config.knownServers) ? parser.parse(s74.c.read(config.knownServers)) : List.of(); }

	void save(List<String> servers) {
		s74.c.write(config.knownServers, parser.format(servers));
		cache.servers = List.copyOf(servers);
	}
}
