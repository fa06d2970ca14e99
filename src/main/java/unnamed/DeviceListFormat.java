/*
 * Reads a line as a validated address and writes an address as one line.
 */
package unnamed;

// A line of the known servers file: an address.
final class DeviceListFormat {
	String read(String line) { return new ConnectionValidator().validate(line); }

	String write(String address) { return address + "\n"; }
}
