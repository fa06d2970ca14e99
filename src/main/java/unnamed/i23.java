/*
 * Configuration read once from system properties with defaults, plus file locations under the
 * config directory. Only port can change, and it is volatile. E.g. without -Dunnamed.retries,
 * retries is 3, and frameSize defaults to 1 << 20, which is 1048576.
 */
package unnamed;

import java.nio.file.Path;
import kotlin.Lazy;

public final class i23 {
	final Lazy dispatcher = new rtd(() -> qb3.a);
	final int frameSize = Integer.getInteger("unnamed.frameSize", 1 << 20);
	final int retries = Integer.getInteger("unnamed.retries", 3);
	volatile int port = Integer.getInteger("unnamed.port", 5000);
	// Comma separated; none means this computer at the default port.
	final String servers = System.getProperty("unnamed.servers", "");
	final String updateFeed = System.getProperty("unnamed.updateFeed", "");
	final int timeout = Integer.getInteger("unnamed.timeout", 2000);
	final long offerTime = Long.getLong("unnamed.offerTime", 60_000);
	final String trustedCerts = System.getProperty("unnamed.trustedCerts", "");
	private final o79 folder = AppDirectories.INSTANCE.getConfigDirectory();
	/**
	 * Defaults to a downloads entry inside the config directory unless unnamed.downloads names
	 * another path.
	 */
	final Path downloads = Path.of(System.getProperty("unnamed.downloads", folder.a("downloads").path().toString()));
	final o79 clientRecords = folder.a("clients.txt"), authentication = folder.a("authentication.txt"), knownServers = folder.a("servers.txt");
}
