package unnamed;

record NetworkStatusViewModel(Vk client, NetworkStatusReader reader, ScreenContext context) {
	@Override
	public String toString() { return reader.text(); }
}
