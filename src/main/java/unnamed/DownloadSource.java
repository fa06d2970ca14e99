package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

final class DownloadSource {
    InputStream open(String url) throws IOException {
        return URI.create(url).toURL().openStream();
    }
}
