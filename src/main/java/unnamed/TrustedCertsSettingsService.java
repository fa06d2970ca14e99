package unnamed;

record TrustedCertsSettingsService(HostResolver hosts, CertificateStore store, CertificateValidator validator) {
	boolean trusted(String fingerprint) { return validator.valid(fingerprint) && store.contains(fingerprint); }
}
