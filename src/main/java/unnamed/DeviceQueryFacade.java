/*
 * One entry point for the server list: listing goes to the reader, edits to the writer.
 */
package unnamed;

import java.util.List;

record DeviceQueryFacade(DeviceQueryReader reader, DeviceQueryWriter writer) {
	List<String> list() { return reader.list(); }

	void add(String address) { writer.add(address); }

	void remove(String address) { writer.remove(address); }
}
