/*
 * Screen view models: each one holds the services a screen needs, plus its route arguments and a
 * ScreenContext. It turns user actions into calls on those services and renders its state as text
 * through toString. Connection screens share one pattern: ConnectionActions changes the connection
 * first, and the callback hears of the address afterwards. A validator's IllegalArgumentException
 * is shown through context.show rather than thrown. Only DeviceWatchViewModel, LaunchViewModel and
 * UpdateViewModel keep state between calls, and UpdateViewModel needs check() before download()
 * for its feed to hold a url.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.util.*;

record AboutViewModel(AboutArgs args, ScreenContext context) {
	public String toString() { return args.name() + " " + args.version(); }
}

record AddDeviceViewModel(ConnectionActions actions, AddDeviceCallback callback, AddDeviceArgs args, ScreenContext context) {
	/**
	 * Connects before telling the callback, so if connect throws, the callback never hears of the
	 * address.
	 */
	public void add() {
		actions.connect(args.address());
		callback.added(args.address());
	}

	public String toString() { return "add the server " + args.address(); }
}

record ConnectDeviceViewModel(ConnectionActions actions, SettingsService settings, ConnectionValidator validator, ConnectDeviceCallback callback,
		ConnectDeviceArgs args, ScreenContext context) {
	/**
	 * Validation runs before any connection. An IllegalArgumentException is shown as its message
	 * and ends the call, so neither actions nor callback run for a rejected address; other
	 * exception types propagate.
	 */
	public void connect() {
		try {
			validator.validate(args.address());
		} catch (IllegalArgumentException e) {
			context.show(e.getMessage());
			return;
		}
		actions.connect(args.address());
		callback.connected(args.address());
	}

	/**
	 * Shows both the address this screen would connect to and the server saved in settings, which
	 * need not be the same.
	 */
	public String toString() { return "connect to " + args.address() + "\nserver: " + settings.get().server(); }
}

record ConnectionsViewModel(Vk client, ScreenContext context) {
	/**
	 * Vk returns the addresses of its open sockets sorted, so the list reads the same order each
	 * time for the same connections.
	 */
	public String toString() { return "open connections: " + client.connections(); }
}

record DeviceListViewModel(DeviceQueryFacade servers, ScreenContext context) {
	public void add(String address) { servers.add(address); }

	public void remove(String address) { servers.remove(address); }

	public String toString() { return "known servers: " + servers.list(); }
}

record DeviceSelectionViewModel(p3 selection, ScreenContext context) {
	public void choose(String device) { selection.select(device); }

	public String toString() { return "output devices: " + selection.devices() + "\nchosen: " + selection.get().selected(); }
}

final class DeviceWatchViewModel {
	private final NetworkStatusReader status;
	private final DeviceWatchPanel panel;

	/**
	 * The panel is built once here from the context and kept; toString prints it followed by the
	 * network status text read fresh each time.
	 */
	DeviceWatchViewModel(IdGenerator ids, RetryPolicy retryPolicy, SettingsService settings, ED3w watcher, NetworkStatusReader status,
			DeviceWatchPanelFactory panels, ScreenContext context) {
		this.status = status;
		panel = panels.create(context);
	}

	public String toString() { return panel + "\nlink: " + status.text(); }
}

record DiagnosticsViewModel(NetworkRequestRunner runner, ScreenContext context) {
	/**
	 * The measured time wraps the whole runner.run call, e.g. starting at 1000 ms and returning at
	 * 1042 ms shows 42 ms.
	 */
	public void ping(String address) {
		long start = System.currentTimeMillis();
		runner.run(address, Map.of("type", "ping"));
		context.show("round trip to " + address + ": " + (System.currentTimeMillis() - start) + " ms");
	}

	public String toString() { return "ping a server"; }
}

record DisconnectViewModel(ConnectionActions actions, DisconnectArgs args, ScreenContext context) {
	public void disconnect() { actions.disconnect(args.address()); }

	public String toString() { return "disconnect from " + args.address(); }
}

record DiscoveryViewModel(wpc discovery, ur1 controller, PlaybackLauncher launcher, DeviceQueryFacade known, DiscoveryConnector connector,
		SettingsService settings, sh8 messages, ScreenContext context) {
	public void search() { discovery.search(); }

	/**
	 * The address is saved as the server setting first, then the connector connects, then the
	 * launcher starts playback on it.
	 */
	public void connect(String address) {
		settings.set("server", address);
		connector.connect(address);
		launcher.launch(address);
	}

	public void remember(String address) { known.add(address); }

	/**
	 * found holds a single slot that each finished search in wpc replaces, so get(0) is the latest
	 * result, an empty list before any search completes.
	 */
	public String toString() { return "found: " + discovery.found().get(0) + "\noffers: " + discovery.offers().offers() + "\nknown: " + known.list(); }
}

record DisplaySettingsViewModel(SettingsService settings, ScreenContext context) {
	public void theme(String theme) { settings.set("theme", theme); }

	public String toString() { return "theme: " + settings.get().theme(); }
}

record EditConnectionViewModel(ConnectionActions actions, EditConnectionCallback callback, EditConnectionArgs args, ScreenContext context) {
	public void edit() {
		// Drops the old address before connecting the replacement; when both are equal this
		// behaves as a reconnect.
		actions.disconnect(args.address());
		actions.connect(args.replacement());
		callback.edited(args.address(), args.replacement());
	}

	public String toString() { return "change " + args.address() + " to " + args.replacement(); }
}

record GeneralSettingsViewModel(SettingsService settings, ScreenContext context) {
	/**
	 * Only the filter field is stored split on commas, e.g. "a,b" becomes the array [a, b]; every
	 * other field is stored as the raw string.
	 */
	public void set(String field, String value) { settings.set(field, field.equals("filter") ? value.split(",") : value); }

	public String toString() {
		JsonSettings current = settings.get();
		return "name: " + current.name() + "\nport: " + current.port() + "\nlaunch: " + current.launch() + "\noffline: " + current.offline() + "\nfilter: "
				+ current.filter();
	}
}

final class LaunchViewModel {
	private final String server;

	/**
	 * Building the view model starts playback when the loader names a server; toString later
	 * reports which of the two cases happened.
	 */
	LaunchViewModel(LaunchSettingsLoader loader, PlaybackLauncher launcher) {
		server = loader.serverToPlay();
		if (server != null) { launcher.launch(server); }
	}

	public String toString() { return server == null ? "nothing to play at launch" : "launched the last server, " + server; }
}

record NetworkStatusViewModel(Vk client, NetworkStatusReader reader, ScreenContext context) {
	public String toString() { return reader.text(); }
}

record PlaybackControlsViewModel(ur1 controller, ServerSettingsResolver resolver, PlaybackCommandMapper mapper, RequestDispatcher dispatcher, PlaybackControlsArgs args, ScreenContext context) {
	/**
	 * Pause, resume and volume go to the dispatcher as requests typed by the mapper, while stop
	 * goes straight to the controller.
	 */
	public void pause() { dispatcher.request(mapper.type("pause"), Map.of()); }

	public void resume() { dispatcher.request(mapper.type("resume"), Map.of()); }

	/**
	 * parseDouble rejects a non-numeric level with NumberFormatException before anything is
	 * dispatched; "0.5" is sent as the number 0.5.
	 */
	public void volume(String level) { dispatcher.request(mapper.type("volume"), Map.of("level", Double.parseDouble(level))); }

	public void stop() { controller.stop(); }

	/**
	 * Playing versus stopped depends on whether the controller has a session, not on the server
	 * the resolver returns.
	 */
	public String toString() { return "controls for " + resolver.resolve() + (controller.server() == null ? ", stopped" : ", playing"); }
}

record PlaybackStatusViewModel(SettingsService settings, a35 status, ScreenContext context) {
	public String toString() { return status.status() + "\nserver: " + settings.get().server(); }
}

record PlaybackViewModel(ur1 controller, ServerSettingsResolver resolver, RequestDispatcher dispatcher, PlaybackArgs args, ScreenContext context) {
	public void play() { controller.play(resolver.resolve()); }

	public void stop() { controller.stop(); }

	public String toString() {
		String server = controller.server();
		return server == null ? "stopped" : "playing " + server;
	}
}

record PreferencesViewModel(jp6 preferences, ScreenContext context) {
	public void set(String key, String value) { preferences.put(key, value); }

	public void show(String key) { context.show(key + " = " + preferences.get(key)); }

	public String toString() { return "volume = " + preferences.get("volume") + "\ndevice = " + preferences.get("device"); }
}

record ReconnectViewModel(ConnectionActions actions, ReconnectCallback callback, ScreenContext context, ReconnectArgs args) {
	/**
	 * Disconnect, then connect on the same address; the callback runs only after both calls
	 * return.
	 */
	public void reconnect() {
		actions.disconnect(args.address());
		actions.connect(args.address());
		callback.reconnected(args.address());
	}

	public String toString() { return "reconnect to " + args.address(); }
}

record SecurityViewModel(ur1 controller, SecurityPreferences preferences, CertificatePromptHandler prompt, SecurityArgs args) {
	/**
	 * Both answers pass the whole args to the prompt handler; the decision toString shows comes
	 * from SecurityPreferences, looked up by fingerprint.
	 */
	public void trust() { prompt.answer(args, true); }

	public void refuse() { prompt.answer(args, false); }

	public String toString() { return "certificate " + args.fingerprint() + " of " + args.host() + ": " + preferences.decision(args.fingerprint()); }
}

record SelectionConfigViewModel(p3 selection, f13 fileCache, ScreenContext context, SelectionConfigArgs args) {
	/**
	 * Writes into p3's own changes for the device, never into the file cache.
	 */
	public void set(String key, String value) { selection.configure(args.device(), key, value); }

	public String toString() {
		// The file cache's map goes in first and the device's own changes over it, so on a shared
		// key the own change wins, e.g. file {rate=44100} with own {rate=48000} is in use as
		// {rate=48000}.
		Map config = new LinkedHashMap(fileCache.get(args.device()));
		config.putAll(selection.config(args.device()));
		return args.device() + "\nmerged: " + fileCache.get(args.device()) + "\nown changes: " + selection.config(args.device()) + "\nin use: " + config;
	}
}

record ServerAddressViewModel(ServerSettingsResolver resolver, ServerAddressValidator validator, ScreenContext context) {
	/**
	 * The validator runs before the resolver is set, so a rejected address leaves the resolved
	 * server unchanged and its message is shown.
	 */
	public void change(String address) {
		try {
			validator.validate(address);
			resolver.set(address);
		} catch (IllegalArgumentException e) { context.show(e.getMessage()); }
	}

	public String toString() {
		try {
			// resolve may throw IllegalStateException, whose message is shown in place of the
			// server.
			return "server: " + resolver.resolve();
		} catch (IllegalStateException e) { return e.getMessage(); }
	}
}

final class UpdateViewModel {
	private final UpdateDownloader downloader;
	private final TrustDecisionStore trust;
	private final i23 config;
	private final OCj updates;
	private final UpdateArgs args;
	/**
	 * Empty until check replaces it with the fetched feed; download reads the url from it.
	 */
	private Properties feed = new Properties();
	/**
	 * Text of the last download attempt, empty until download runs.
	 */
	private String status = "";

	UpdateViewModel(UpdateDownloader downloader, TrustDecisionStore trust, i23 config, OCj updates, UpdateArgs args) {
		this.downloader = downloader;
		this.trust = trust;
		this.config = config;
		this.updates = updates;
		this.args = args;
	}

	public void check() throws IOException {
		// Stores the feed's version as the newest, or an empty string when the feed has no
		// version.
		feed = downloader.feed(config.updateFeed);
		updates.newest = feed.getProperty("version", "");
	}

	// Only from a feed whose host is trusted.
	public void download() throws IOException {
		// Three outcomes in order: nothing newer skips both the trust check and the download, an
		// untrusted host stops before downloading, and otherwise the location returned by the
		// downloader goes into status.
		String host = URI.create(config.updateFeed).getHost();
		status = !updates.isNewer(args.version()) ? "nothing newer to download" : !trust.trusted(host) ? host + " is not trusted"
				: "downloaded to " + downloader.download(feed.getProperty("url"), config.downloads);
	}

	public String toString() { return "running " + args.version() + ", newest " + updates.newest + ", newer: " + updates.isNewer(args.version()) + "\n" + status; }
}
