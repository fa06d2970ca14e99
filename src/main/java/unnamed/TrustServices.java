package unnamed;

import kotlin.jvm.functions.Function0;

record TrustServices(Function0 certsSettings, Function0 clients, Function0 authentication, Function0 certs) {
	boolean trusted(String address, String fingerprint) {
		return ((TrustedCertsSettingsService) certsSettings.invoke()).trusted(fingerprint) || ((TrustedClientsService) clients.invoke()).trusted(address)
				|| ((TrustedClientsAuthenticationService) authentication.invoke()).trusted(address)
				|| ((TrustedCertsService) certs.invoke()).trusted(fingerprint);
	}
}
