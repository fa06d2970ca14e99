package unnamed;

// A line of the known servers file: an address.
final class DeviceListFormat {
	String read(String line) {
		new ConnectionValidator().validate(line);
		return line;
	}

	String write(String address) { return address + "\n"; }
}
