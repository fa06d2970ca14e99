package unnamed;

import java.util.Map;

record PingListener() implements MessageBusListener {
	@Override
	public String event() { return "ping"; }

	@Override
	public void on(Map message) { Vk.reply(message, Map.of("pong", true)); }
}
