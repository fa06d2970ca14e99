/*
 * Tests the client's link to the server. It covers a request round trip through the shared
 * StandInServer, the codec's framing of one message, the retry count read from a system property,
 * and address checks. The retry test runs its own silent socket, which accepts every connection
 * and closes it at once.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.net.*;
import java.util.*;
import org.junit.jupiter.api.Test;

class LinkTest extends Support {
	@Test
	void dispatcherGetsTheStandInServersReply() throws Exception {
		AppComponent component = new AppComponent();
		new SettingsService(component.getSettingsStore()).set("server", standIn());
		// StandInServer replies, with type reply, only to messages that carry an id.
		assertEquals("reply", component.createRequestDispatcher().request("ping", Map.of()).get("type"));
		assertEquals(1, component.getRequestCounter().get());
	}

	@Test
	void codecReadsBackItsFrameAndFailsOnATruncatedOne() throws Exception {
		MessageCodec codec = new MessageCodec(new FrameDecoder(new BufferPool(new i23())), new JsonProvider(AppJson.get()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		codec.write(out, Map.of("type", "ping"));
		assertEquals(Map.of("type", "ping"), codec.read(new ByteArrayInputStream(out.toByteArray())));
		// With its last byte cut off, the frame must fail with EOFException rather than give a
		// partial map.
		assertThrows(EOFException.class, () -> codec.read(new ByteArrayInputStream(out.toByteArray(), 0, out.size() - 1)));
	}

	@Test
	void retryHandlerGivesUpAfterTheConfiguredCount() throws Exception {
		try (ServerSocket mute = new ServerSocket(0)) {
			List<Socket> tries = new Vector<>();
			new Thread(() -> assertThrows(IOException.class, () -> {
				// Vector.add always returns true, so this loops until closing the socket makes
				// accept throw.
				while (tries.add(mute.accept())) {
					tries.get(tries.size() - 1).close();
				}
			})).start();
			System.setProperty("unnamed.retries", "2");
			assertThrows(UncheckedIOException.class, () -> new AppComponent().getConnectionFactory().connect("localhost:" + mute.getLocalPort()));
			System.clearProperty("unnamed.retries");
			// With unnamed.retries at 2, two connections are expected in all, so the value counts
			// tries, not extra tries.
			assertEquals(2, tries.size());
		}
	}

	@Test
	void validatorRefusesAMalformedAddressAndAnOutOfRangePort() {
		assertThrows(IllegalArgumentException.class, () -> new ConnectionValidator().validate("nohost"));
		assertThrows(IllegalArgumentException.class, () -> new ConnectionValidator().validate("localhost:99999"));
	}
}
