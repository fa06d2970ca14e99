/*
 * Passes the user's trust answer for a certificate, by host and fingerprint, to the store.
 */
package unnamed;

record CertificatePromptHandler(TrustDecisionStore store) {
	void answer(SecurityArgs certificate, boolean trusted) { store.decide(certificate.host(), certificate.fingerprint(), trusted); }
}
