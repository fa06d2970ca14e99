package unnamed;

// A saved authentication: a line holding a server's address and its token.
final class AuthenticationCodec {
    String decode(String line) {
        String[] parts = line.split("\\s+");
        if (parts.length != 2) { throw new IllegalArgumentException("not an address and a token: " + line); }
        new ConnectionValidator().validate(parts[0]);
        return parts[0];
    }
}
