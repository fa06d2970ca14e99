/*
 * Decodes a saved authentication line to its server address, the first whitespace-separated word,
 * after checking the address as host:port.
 */
package unnamed;

// A saved authentication: a line of a server's address and its token.
final class AuthenticationCodec {
	String decode(String line) {
		String[] parts = line.split("\\s+");
		new ConnectionValidator().validate(parts.length == 2 ? parts[0] : line);
		return parts[0];
	}
}
