/*
 * A fingerprint is valid when non-null and made of at least eight hex digits or colons.
 */
package unnamed;

final class CertificateValidator {
	boolean valid(String fingerprint) {
		return fingerprint != null && fingerprint.matches("[0-9A-Fa-f:]{8,}");
	}
}
