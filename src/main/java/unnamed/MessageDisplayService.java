package unnamed;

record MessageDisplayService(sh8 messages, i23 config) implements BackgroundService {
	@Override
	public void start() { messages.listen(message -> System.out.println("message: " + message)); }
}
