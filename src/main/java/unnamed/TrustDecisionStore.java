/*
 * Saves a trust decision under both the address and the fingerprint, then tells the callback.
 * trusted is true only for a stored "true".
 */
package unnamed;

record TrustDecisionStore(jp6 preferences, SecurityCallback callback) {
	void decide(String address, String fingerprint, boolean trusted) {
		preferences.put("trust." + address, String.valueOf(trusted));
		preferences.put("trust." + fingerprint, String.valueOf(trusted));
		callback.decided(address, fingerprint, trusted);
	}

	boolean trusted(String subject) { return "true".equals(preferences.get("trust." + subject)); }
}
