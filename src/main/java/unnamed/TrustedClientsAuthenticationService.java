package unnamed;

record TrustedClientsAuthenticationService(AuthenticationCodec codec, i23 config) {
	boolean trusted(String address) { return DeviceSearchSource.read(config.authentication, codec::decode).contains(address); }
}
