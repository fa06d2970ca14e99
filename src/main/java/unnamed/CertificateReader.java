/*
 * Returns the address after validating it as host:port.
 */
package unnamed;

final class CertificateReader {
	String read(String fingerprint, String address) { return new ConnectionValidator().validate(address); }
}
