package unnamed;

import java.util.Map;

record StatusListener() implements MessageBusListener {
	@Override
	public String event() { return "status"; }

	@Override
	public void on(Map message) { System.out.println("server status: " + message.get("status")); }
}
