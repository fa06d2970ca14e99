package unnamed;

final class ConnectionValidator {
    void validate(String address) {
        int colon = address.lastIndexOf(':');
        if (colon <= 0 || !address.substring(colon + 1).matches("\\d{1,5}")) { throw new IllegalArgumentException(address + " is not host:port"); }
        int port = Integer.parseInt(address.substring(colon + 1));
        if (port < 1 || port > 65535) { throw new IllegalArgumentException("port " + port + " is out of range"); }
    }

    static String host(String address) {
        int colon = address.lastIndexOf(':');
        return colon < 0 ? address : address.substring(0, colon);
    }
}
