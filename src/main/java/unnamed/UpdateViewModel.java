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
	private Properties feed = new Properties();
	private String status = "";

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
	}

	// Only from a feed whose host is trusted.
	public void download() throws IOException {
		String host = URI.create(config.updateFeed).getHost();
		status = !updates.isNewer(args.version()) ? "nothing newer to download" : !trust.trusted(host) ? host + " is not trusted"
				: "downloaded to " + downloader.download(feed.getProperty("url"), config.downloads);
	}

	@Override
	public String toString() { return "running " + args.version() + ", newest " + updates.newest + ", newer: " + updates.isNewer(args.version()) + "\n" + status; }
}
