package unnamed;

import java.util.Map;

record PlaybackListener() implements MessageBusListener {
	@Override
	public String event() { return "playback"; }

	@Override
	public void on(Map message) { System.out.println("playback: " + message.get("state")); }
}
