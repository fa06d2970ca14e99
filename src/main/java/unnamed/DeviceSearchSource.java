/*
 * A source of device addresses, with a helper that reads a file line by line through a decoder.
 */
package unnamed;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;

public interface DeviceSearchSource {
	List<String> search();

	static List<String> read(o79 file, Function<String, String> decode) {
		List<String> addresses = new ArrayList<>();
		(s74.c.exists(file) ? s74.c.read(file).lines() : Stream.<String>empty()).filter(line -> !line.isBlank()).forEach(line -> {
			try {
				// A line the decoder rejects with IllegalArgumentException is reported on standard
				// error and skipped, so one bad line keeps the rest.
				addresses.add(decode.apply(line.trim()));
			} catch (IllegalArgumentException e) { System.err.println("unreadable line in " + file.path() + ": " + e.getMessage()); }
		});
		return addresses;
	}
}
