/*
 * Finds device addresses from several sources. The coordinator gets the combined source from its
 * supplier, which asks defaults, client records, certificates and authentication in that fixed
 * order and joins their results. Duplicates are then dropped.
 */
package unnamed;

import java.io.IOException;
import java.net.*;
import java.util.List;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function0;

record SearchCoordinator(e73 sessions, Function0 providers) {
	/**
	 * distinct keeps the first time an address appears, so the earlier source decides its place.
	 */
	List<String> search() { return ((DeviceSearchSource) providers.invoke()).search().stream().distinct().toList(); }
}

record DeviceSearchProviders(Function0 defaults, Function0 clientRecords, Function0 certificates, Function0 authentication) implements DeviceSearchSource {
	public List<String> search() {
		return Stream.of(defaults, clientRecords, certificates, authentication).flatMap(search -> ((DeviceSearchSource) search.invoke()).search().stream()).toList();
	}
}

final class DefaultDeviceSearch implements DeviceSearchSource {
	public List<String> search() {
		int port = new i23().port;
		// Lists localhost only when a socket to the configured port connects, and closes it at
		// once; any IOException gives an empty list.
		try (Socket socket = new Socket("localhost", port)) {
			return List.of("localhost:" + port);
		} catch (IOException e) { return List.of(); }
	}
}

record CertificateSearch(CertificateReader reader, CertificateStore store, sh8 messages, i23 config) implements DeviceSearchSource {
	/**
	 * One address per stored certificate, made by the reader from each key and its value.
	 */
	public List<String> search() { return store.all().entrySet().stream().map(kept -> reader.read(kept.getKey(), kept.getValue())).toList(); }
}

record AuthenticationSearch(AuthenticationCodec codec, i23 config) implements DeviceSearchSource {
	public List<String> search() { return DeviceSearchSource.read(config.authentication, codec::decode); }
}
