/*
 * Reads the client records file named by config, keeping each line that validates as host:port;
 * other lines are reported and skipped.
 */
package unnamed;

import java.util.List;

// The client records: a line each, a server's address.
public final class ClientRecordCodec {
	public List<String> records(i23 config) {
		return DeviceSearchSource.read(config.clientRecords, new ConnectionValidator()::validate);
	}
}
