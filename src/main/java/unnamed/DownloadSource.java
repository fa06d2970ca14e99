package unnamed;

import java.io.*;
import java.net.URI;

/**
 * Opens a stream on a URL; the caller must close it.
 */
final class DownloadSource {
	InputStream open(String url) throws IOException { return URI.create(url).toURL().openStream(); }
}
