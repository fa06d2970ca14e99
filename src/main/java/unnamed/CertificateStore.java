/*
 * Keeps certificates in certificates.txt under the config directory, as a map from fingerprint to
 * server address in file order.
 */
package unnamed;

import java.util.*;
import java.util.stream.Collectors;

// The kept certificates: a line each, its fingerprint and its server's address.
final class CertificateStore {
	private final o79 file = AppDirectories.INSTANCE.getConfigDirectory().a("certificates.txt");

	Map<String, String> all() {
		Map<String, String> kept = new LinkedHashMap<>();
		// Each line is split on single spaces: the first word is the fingerprint and the last the
		// address, and a repeated fingerprint keeps its first position with the last line's
		// address.
		if (s74.c.exists(file)) { s74.c.read(file).lines().map(line -> line.split(" ")).forEach(parts -> kept.put(parts[0], parts[parts.length - 1])); }
		return kept;
	}

	boolean contains(String fingerprint) { return all().containsKey(fingerprint); }

	/**
	 * Rewrites the whole file from all() plus the new pair; a fingerprint already kept gets the
	 * new address in its old place.
	 */
	synchronized void add(String fingerprint, String address) {
		Map<String, String> kept = all();
		kept.put(fingerprint, address);
		s74.c.write(file, kept.entrySet().stream().map(entry -> entry.getKey() + " " + entry.getValue() + "\n").collect(Collectors.joining()));
	}
}
