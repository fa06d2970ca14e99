package unnamed;

record ServerMessageService(ServerMessageRouter router, MessageErrorHandler errors, Vk client) implements BackgroundService {
	@Override
	public void start() {
		client.listen(message -> {
			try {
				router.route(message);
			} catch (RuntimeException e) { errors.handle(e); }
		});
	}
}
