/*
 * Decides trust with four checks in order and stops at the first yes: saved certificates, client
 * records, authentication entries, then the configured fingerprint list. Each service is fetched
 * from its supplier only when its check is reached.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

record TrustServices(Function0 certsSettings, Function0 clients, Function0 authentication, Function0 certs) {
	boolean trusted(String address, String fingerprint) {
		return ((TrustedCertsSettingsService) certsSettings.invoke()).trusted(fingerprint) || ((TrustedClientsService) clients.invoke()).trusted(address)
				|| ((TrustedClientsAuthenticationService) authentication.invoke()).trusted(address)
				|| ((TrustedCertsService) certs.invoke()).trusted(fingerprint);
	}
}

record TrustedCertsSettingsService(HostResolver hosts, CertificateStore store, CertificateValidator validator) {
	/**
	 * Needs a fingerprint that is both valid and in the store.
	 */
	boolean trusted(String fingerprint) { return validator.valid(fingerprint) && store.contains(fingerprint); }
}

record TrustedClientsService(ClientRecordCodec codec, HostResolver hosts, i23 config) {
	/**
	 * The host must resolve as well as appear in the records.
	 */
	boolean trusted(String address) { return hosts.resolves(ConnectionValidator.host(address)) && codec.records(config).contains(address); }
}

record TrustedClientsAuthenticationService(AuthenticationCodec codec, i23 config) {
	boolean trusted(String address) { return DeviceSearchSource.read(config.authentication, codec::decode).contains(address); }
}

record TrustedCertsService(i23 config, e73 sessions) {
	/**
	 * Exact match only. Entries are not trimmed, so "a, b" holds " b" and not "b".
	 */
	boolean trusted(String fingerprint) { return Arrays.asList(config.trustedCerts.split(",")).contains(fingerprint); }
}
