/*
 * Runs ConnectionValidator first, then throws IllegalArgumentException if the address's host does
 * not resolve.
 */
package unnamed;

record ServerAddressValidator(ServerAddressProvider provider, HostResolver hosts) {
	void validate(String address) {
		new ConnectionValidator().validate(address);
		if (!hosts.resolves(ConnectionValidator.host(address))) { throw new IllegalArgumentException("unknown host in " + address); }
	}
}
