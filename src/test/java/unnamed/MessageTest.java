/*
 * Decodes JSON messages with o26.c, gives each a sender, an id and a reply callback, and passes
 * them to receivers built by AppComponent. It then checks what each message type left in the
 * component. The last test runs the whole service against StandInServer and feeds it lines through
 * standard input.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;

class MessageTest extends Support {
	/**
	 * JUnit makes a new instance for each test, so the list starts empty every time; Vector keeps
	 * the adds synchronized.
	 */
	final List<Map> replies = new Vector<>();

	Map message(String json) {
		Map message = (Map) o26.c.decodeFromString(Map.class, json);
		// The map Gson decodes is mutable, so these fields can be added; every message comes from
		// a:1.
		message.putAll(Map.of("id", "1", "from", "a:1", "reply", (Consumer<Map>) replies::add));
		return message;
	}

	@Test
	void eachTypeReachesItsHandler() {
		AppComponent component = new AppComponent();
		for (String json : List.of("{type: name, name: box}", "{type: config, config: {mode: x}}", "{type: format, rate: 44100, channels: 1}",
				"{type: session, action: open, session: s1}", "{type: bus, event: ping}", "{type: bus, event: ack, ack: a1}", "{type: offer, address: 'a:2'}",
				"{type: trust, fingerprint: 'ab:cd:ef:01'}")) {
			// A new receiver is built for each message, but all of them work on one component, so
			// their effects add up.
			AppComponent.createServerMessageReceiver(component).receive(message(json));
		}
		assertEquals("box", component.getDeviceNameResolver().get("a:1"));
		assertEquals(Map.of("mode", "x"), component.getDeviceConfigHolder().config);
		assertEquals(44100, ((e41) component.cache.getOrCreate("e41", null)).format.getSampleRate());
		assertEquals("s1", component.getSessionTracker().current);
		assertEquals(List.of("a1"), component.cache.getOrCreate("unc", null));
		assertTrue(component.getDeviceLister().offers().containsKey("a:2"));
		// containsAll ignores the order and any other replies.
		assertTrue(replies.containsAll(List.of(Map.of("pong", true), Map.of("trusted", false))));
		assertTrue(component.getMessageService().messages().get(1).contains("open Security"));
	}

	@Test
	void trustDecisionIsKeptAndAnswersTheNextRequest() throws Exception {
		AppComponent component = new AppComponent();
		new SettingsService(component.getSettingsStore()).set("server", standIn());
		new TrustDecisionStore(component.getPreferencesStore(), new SecurityCallback(component)).decide("a:1", "ab:cd:ef:01", true);
		// A second component still answers trusted, so the decision must outlast the component
		// that stored it.
		AppComponent.createServerMessageReceiver(new AppComponent()).receive(message("{type: trust, fingerprint: 'ab:cd:ef:01'}"));
		assertEquals(List.of(Map.of("trusted", true)), replies);
	}

	@Test
	void unknownTypeAndThrowingHandlerAreReportedAndTheServiceGoesOn() throws Exception {
		AppComponent component = new AppComponent();
		MessageErrorHandler errors = new MessageErrorHandler();
		new ServerMessageService(new ServerMessageRouter(AppComponent.createServerMessageReceiver(component), component.getDeviceRegistry(),
				component.getPlaybackStatus()), errors, component.getNetworkClient()).start();
		component.getNetworkClient().connect(standIn());
		push("{\"type\": \"unknown\"}");
		await(() -> errors.last != null);
		assertInstanceOf(IllegalArgumentException.class, errors.last);
		// A format message with no rate is expected to throw NullPointerException in its handler;
		// the name message after it shows that the service keeps going.
		push("{\"type\": \"format\"}");
		push("{\"type\": \"name\", \"name\": \"still\"}");
		await(() -> component.getDeviceNameResolver().containsValue("still"));
		assertInstanceOf(NullPointerException.class, errors.last);
	}
}
