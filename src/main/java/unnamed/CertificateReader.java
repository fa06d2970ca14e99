package unnamed;

final class CertificateReader {
	String read(String fingerprint, String address) {
		new ConnectionValidator().validate(address);
		return address;
	}
}
