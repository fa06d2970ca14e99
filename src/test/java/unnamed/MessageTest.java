package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;

class MessageTest extends Support {
    final List<Map> replies = new ArrayList<>();

    Map message(String json) {
        Map message = (Map) o26.c.decodeFromString(Map.class, json);
        message.putAll(Map.of("id", "1", "from", "localhost:1", "reply", (Consumer<Map>) replies::add));
        return message;
    }

    @Test
    void eachTypeReachesItsHandler() {
        AppComponent component = new AppComponent();
        anc receiver = AppComponent.createServerMessageReceiver(component);
        receiver.receive(message("{'type': 'name', 'name': 'box'}"));
        receiver.receive(message("{'type': 'config', 'config': {'mode': 'x'}}"));
        receiver.receive(message("{'type': 'format', 'rate': 44100, 'channels': 1}"));
        receiver.receive(message("{'type': 'session', 'action': 'open', 'session': 's1'}"));
        receiver.receive(message("{'type': 'bus', 'event': 'ping'}"));
        receiver.receive(message("{'type': 'bus', 'event': 'ack', 'ack': 'a1'}"));
        receiver.receive(message("{'type': 'offer', 'address': 'localhost:2'}"));
        receiver.receive(message("{'type': 'trust', 'fingerprint': 'ab:cd:ef:01'}"));
        assertEquals("box", component.getDeviceNameResolver().get("localhost:1"));
        assertEquals(Map.of("mode", "x"), component.getDeviceConfigHolder().config);
        assertEquals(44100, ((e41) component.cache.getOrCreate("e41", () -> null)).format.getSampleRate());
        assertEquals("s1", component.getSessionTracker().current);
        assertEquals(List.of("a1"), component.cache.getOrCreate("unc", AppComponent::createAcknowledgeTracker));
        assertTrue(component.getDeviceLister().offers().containsKey("localhost:2"));
        assertTrue(replies.containsAll(List.of(Map.of("pong", true), Map.of("trusted", false))));
        assertTrue(component.getMessageService().messages.get(1).contains("open Security"));
        receiver.receive(message("{'type': 'session', 'action': 'close', 'session': 's1'}"));
        assertNull(component.getSessionTracker().current);
    }

    @Test
    void trustDecisionIsKeptAndAnswersTheNextRequest() throws Exception {
        AppComponent component = new AppComponent();
        new SettingsService(component.getSettingsStore()).set("server", standIn());
        new TrustDecisionStore(component.getPreferencesStore(), new SecurityCallback(component)).decide("localhost:1", "ab:cd:ef:01", true);
        AppComponent.createServerMessageReceiver(new AppComponent()).receive(message("{'type': 'trust', 'fingerprint': 'ab:cd:ef:01'}"));
        assertEquals(List.of(Map.of("trusted", true)), replies);
        assertTrue(new AppComponent().getPreferencesStore().get("trust.ab:cd:ef:01").equals("true"));
    }

    @Test
    void unknownTypeAndThrowingHandlerAreReportedAndTheServiceGoesOn() throws Exception {
        AppComponent component = new AppComponent();
        String server = standIn();
        MessageErrorHandler errors = new MessageErrorHandler();
        new ServerMessageService(new ServerMessageRouter(AppComponent.createServerMessageReceiver(component), component.getDeviceRegistry(),
                component.getPlaybackStatus()), errors, component.getNetworkClient()).start();
        component.getNetworkClient().connect(server);
        push("{\"type\": \"unknown\"}");
        await(() -> errors.last != null);
        assertTrue(errors.last.getMessage().contains("unknown"));
        push("{\"type\": \"format\"}");
        await(() -> errors.last instanceof NullPointerException);
        assertInstanceOf(NullPointerException.class, errors.last);
        push("{\"type\": \"name\", \"name\": \"still\"}");
        await(() -> component.getDeviceNameResolver().containsValue("still"));
        assertEquals("still", component.getDeviceNameResolver().get(server));
    }
}
