package unnamed;

import java.util.*;

record DeviceFilterListener(DeviceFilterMatcher matcher) implements MessageBusListener {
	@Override
	public String event() { return "filter"; }

	@Override
	public void on(Map message) { matcher.match((List<String>) message.get("devices")); }
}
