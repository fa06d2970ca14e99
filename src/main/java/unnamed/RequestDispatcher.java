/*
 * Stamps a message with its type and a fresh id, counts it, and runs it against the resolved
 * server address.
 */
package unnamed;

import java.util.*;

record RequestDispatcher(IdGenerator ids, NetworkRequestRunner runner, ServerSettingsResolver resolver, pnc counter) {
	Map request(String type, Map fields) {
		Map message = new HashMap(fields);
		// Type and id overwrite any fields of the same name that the caller gave.
		message.put("type", type);
		message.put("id", ids.next());
		counter.incrementAndGet();
		return runner.run(resolver.resolve(), message);
	}
}
