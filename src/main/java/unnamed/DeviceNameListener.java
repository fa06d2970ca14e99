package unnamed;

import java.util.Map;

record DeviceNameListener(hnc names) implements MessageBusListener {
	@Override
	public String event() { return "name"; }

	@Override
	public void on(Map message) { names.put((String) message.get("from"), (String) message.get("name")); }
}
