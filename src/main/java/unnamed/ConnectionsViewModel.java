package unnamed;

record ConnectionsViewModel(Vk client, ScreenContext context) {
	@Override
	public String toString() { return "open connections: " + client.connections(); }
}
