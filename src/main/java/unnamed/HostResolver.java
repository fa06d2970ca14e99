/*
 * A host resolves when a name lookup finds it; an unknown host gives false.
 */
package unnamed;

import java.net.*;

final class HostResolver {
	boolean resolves(String host) {
		try {
			InetAddress.getByName(host);
			return true;
		} catch (UnknownHostException e) { return false; }
	}
}
