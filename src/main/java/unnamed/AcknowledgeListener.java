package unnamed;

import java.util.Map;

record AcknowledgeListener(unc acknowledged) implements MessageBusListener {
	@Override
	public String event() { return "ack"; }

	@Override
	public void on(Map message) { acknowledged.add(message.get("ack")); }
}
