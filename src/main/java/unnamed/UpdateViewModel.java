package unnamed;

import java.io.IOException;
import java.net.URI;
import java.util.Properties;

final class UpdateViewModel {
    private final UpdateDownloader downloader;
    private final TrustDecisionStore trust;
    private final i23 config;
    private final OCj updates;
    private final UpdateArgs args;
    private Properties feed;
    private String status = "not checked";

    UpdateViewModel(UpdateDownloader downloader, TrustDecisionStore trust, i23 config, OCj updates, UpdateArgs args) {
        this.downloader = downloader;
        this.trust = trust;
        this.config = config;
        this.updates = updates;
        this.args = args;
    }

    public void check() throws IOException {
        feed = downloader.feed(config.updateFeed);
        updates.newest = feed.getProperty("version", "");
        status = updates.isNewer(args.version()) ? "version " + updates.newest + " is newer" : "no newer version";
    }

    public void download() throws IOException {
        String host = URI.create(config.updateFeed).getHost();
        if (feed == null || !updates.isNewer(args.version())) {
            status = "no newer version to download";
        } else if (!trust.trusted(host)) {
            status = "the feed's host " + host + " is not trusted";
        } else {
            status = "downloaded to " + downloader.download(feed.getProperty("url"), config.downloads);
        }
    }

    @Override
    public String toString() { return "running " + args.version() + ", feed " + config.updateFeed + ": " + status; }
}
