/*
 * Sends one message to every connected socket address and returns those addresses. They are copied
 * before sending, so the list stays fixed while sends run.
 */
package unnamed;

import java.util.*;

record RpcMessageSender(ConnectionMessageSender sender) {
	List<String> send(Map message) {
		List<String> addresses = List.copyOf(sender.factory().connections().sockets().keySet());
		addresses.forEach(address -> sender.send(address, message));
		return addresses;
	}
}
