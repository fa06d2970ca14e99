package unnamed;

final class DeviceListFormat {
    String read(String line) {
        new ConnectionValidator().validate(line.trim());
        return line.trim();
    }

    String write(String address) { return address + "\n"; }
}
