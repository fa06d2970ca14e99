package unnamed;

record DeviceListViewModel(DeviceQueryFacade servers, ScreenContext context) {
	public void add(String address) { servers.add(address); }

	public void remove(String address) { servers.remove(address); }

	@Override
	public String toString() { return "known servers: " + servers.list(); }
}
