/*
 * Checks addresses and splits them at the last colon into host and port.
 */
package unnamed;

// An address is host:port, the port from 1 to 65535.
final class ConnectionValidator {
	String validate(String address) {
		// The host and regex checks come before parsing, so parseInt only sees one to five digits;
		// "a:99999" passes the regex and fails the range.
		if (host(address).isEmpty() || !address.matches(".*:\\d{1,5}") || port(address) < 1 || port(address) > 65535) {
			throw new IllegalArgumentException(address + " is not host:port, a port from 1 to 65535");
		}
		return address;
	}

	/**
	 * Without a colon lastIndexOf gives -1 and Math.max makes the host empty.
	 */
	static String host(String address) { return address.substring(0, Math.max(0, address.lastIndexOf(':'))); }

	static int port(String address) { return Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)); }
}
