package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

record UpdateDownloader(DownloadSource source) {
    Properties feed(String url) throws IOException {
        Properties feed = new Properties();
        try (InputStream in = source.open(url)) {
            feed.load(in);
        }
        return feed;
    }

    Path download(String url, Path folder) throws IOException {
        Path target = Files.createDirectories(folder).resolve(Path.of(URI.create(url).getPath()).getFileName().toString());
        try (InputStream in = source.open(url)) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
        return target;
    }
}
