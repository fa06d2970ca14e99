package unnamed;

record TrustedClientsService(ClientRecordCodec codec, HostResolver hosts, i23 config) {
	boolean trusted(String address) { return hosts.resolves(ConnectionValidator.host(address)) && codec.records(config).contains(address); }
}
