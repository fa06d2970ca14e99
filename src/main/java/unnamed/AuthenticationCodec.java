package unnamed;

final class AuthenticationCodec {
    String decode(String line) {
        String[] parts = line.trim().split("\\s+");
        if (parts.length != 2) {
            throw new IllegalArgumentException("not address and token: " + line);
        }
        new ConnectionValidator().validate(parts[0]);
        return parts[0];
    }
}
