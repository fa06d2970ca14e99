/*
 * Loads an update feed as Properties, and downloads a file into a folder that is created if
 * missing. The file is named after the last segment of the URL's path, and any file already there
 * is overwritten.
 */
package unnamed;

import java.io.*;
import java.net.URI;
import java.nio.file.*;
import java.util.Properties;

record UpdateDownloader(DownloadSource source) {
	Properties feed(String url) throws IOException {
		Properties feed = new Properties();
		try (InputStream in = source.open(url)) { feed.load(in); }
		return feed;
	}

	Path download(String url, Path folder) throws IOException {
		// A URL whose path ends in /a/app.zip saves as app.zip inside the folder.
		Path target = Files.createDirectories(folder).resolve(Path.of(URI.create(url).getPath()).getFileName().toString());
		try (InputStream in = source.open(url)) { Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING); }
		return target;
	}
}
