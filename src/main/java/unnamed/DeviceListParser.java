/*
 * Converts known servers text to addresses and back; blank lines are skipped, and an invalid line
 * throws from format.read, failing the whole parse.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

record DeviceListParser(DeviceListFormat format) {
	List<String> parse(String text) { return text.lines().map(String::trim).filter(line -> !line.isEmpty()).map(format::read).toList(); }

	String format(List<String> servers) { return servers.stream().map(format::write).collect(Collectors.joining()); }
}
