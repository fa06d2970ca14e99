package unnamed;

import java.util.Map;

interface ServerMessageHandler {
	String type();

	void handle(Map message);
}
