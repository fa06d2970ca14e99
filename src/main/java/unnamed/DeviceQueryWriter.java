/*
 * Adds or removes a server address and saves the whole list only when it changed.
 */
package unnamed;

import java.util.*;

record DeviceQueryWriter(bg2 service, cg2 cache) {
	void add(String address) {
		// An invalid address throws before the list is read or saved.
		new ConnectionValidator().validate(address);
		List<String> servers = current();
		if (!servers.contains(address)) {
			servers.add(address);
			service.save(servers);
		}
	}

	void remove(String address) {
		List<String> servers = current();
		if (servers.remove(address)) { service.save(servers); }
	}

	/**
	 * Copied into an ArrayList so it can be changed whatever list the reader returns.
	 */
	private List<String> current() { return new ArrayList<>(new DeviceQueryReader(service, cache).list()); }
}
