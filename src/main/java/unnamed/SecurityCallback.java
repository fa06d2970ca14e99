package unnamed;

import java.util.Map;

record SecurityCallback(AppComponent component) {
	void decided(String address, String fingerprint, boolean trusted) {
		if (trusted) { new CertificateStore().add(fingerprint, address); }
		component.createRequestDispatcher().request("trust.decision", Map.of("server", address, "fingerprint", fingerprint, "trusted", trusted));
	}
}
