/*
 * Listeners on the message bus, each naming the event it takes and acting on the message map: ping
 * answers with pong, playback and status print their value to standard output, ack records the
 * acknowledgment, name maps a sender to its name, and filter makes the device filter match the
 * given devices.
 */
package unnamed;

import java.util.*;

interface MessageBusListener {
	String event();

	void on(Map message);
}

record PingListener() implements MessageBusListener {
	public String event() { return "ping"; }

	public void on(Map message) { Vk.reply(message, Map.of("pong", true)); }
}

record PlaybackListener() implements MessageBusListener {
	public String event() { return "playback"; }

	public void on(Map message) { System.out.println("playback: " + message.get("state")); }
}

record StatusListener() implements MessageBusListener {
	public String event() { return "status"; }

	public void on(Map message) { System.out.println("server status: " + message.get("status")); }
}

record AcknowledgeListener(unc acknowledged) implements MessageBusListener {
	public String event() { return "ack"; }

	public void on(Map message) { acknowledged.add(message.get("ack")); }
}

record DeviceNameListener(hnc names) implements MessageBusListener {
	public String event() { return "name"; }

	/**
	 * A later name from the same sender replaces the earlier one in the map.
	 */
	public void on(Map message) { names.put((String) message.get("from"), (String) message.get("name")); }
}

record DeviceFilterListener(DeviceFilterMatcher matcher) implements MessageBusListener {
	public String event() { return "filter"; }

	public void on(Map message) { matcher.match((List<String>) message.get("devices")); }
}
