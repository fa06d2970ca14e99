/*
 * Supplies the local host name, or "computer" when it can't be found, and the port of a new i23.
 */
package unnamed;

import java.net.*;

final class StartupDefaults {
	String name() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) { return "computer"; }
	}

	int port() { return new i23().port; }
}
