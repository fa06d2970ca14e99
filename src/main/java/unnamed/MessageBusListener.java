package unnamed;

import java.util.Map;

interface MessageBusListener {
	String event();

	void on(Map message);
}
