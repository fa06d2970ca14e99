package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class LinkTest extends Support {
    @Test
    void dispatcherGetsTheStandInServersReply() throws Exception {
        AppComponent component = new AppComponent();
        new SettingsService(component.getSettingsStore()).set("server", standIn());
        Map reply = component.createRequestDispatcher().request("ping", Map.of());
        assertEquals("reply", reply.get("type"));
        assertEquals(1, component.getRequestCounter().get());
    }

    @Test
    void codecReadsBackItsFrameAndFailsOnATruncatedOne() throws Exception {
        MessageCodec codec = new MessageCodec(new FrameDecoder(new BufferPool(new i23())), new JsonProvider(AppJson.get()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        codec.write(out, Map.of("type", "ping"));
        assertEquals(Map.of("type", "ping"), codec.read(new ByteArrayInputStream(out.toByteArray())));
        assertThrows(EOFException.class, () -> codec.read(new ByteArrayInputStream(out.toByteArray(), 0, out.size() - 1)));
    }

    @Test
    void retryHandlerGivesUpAfterTheConfiguredCount() throws Exception {
        System.setProperty("unnamed.retries", "2");
        AtomicInteger tries = new AtomicInteger();
        try (ServerSocket mute = new ServerSocket(0)) {
            new Thread(() -> {
                while (true) {
                    try {
                        mute.accept().close();
                        tries.incrementAndGet();
                    } catch (IOException e) {
                        return;
                    }
                }
            }).start();
            assertThrows(UncheckedIOException.class, () -> new AppComponent().getConnectionFactory().connect("localhost:" + mute.getLocalPort()));
        } finally {
            System.clearProperty("unnamed.retries");
        }
        assertEquals(2, tries.get());
    }

    @Test
    void validatorRefusesAMalformedAddressAndAnOutOfRangePort() {
        assertThrows(IllegalArgumentException.class, () -> new ConnectionValidator().validate("nohost"));
        assertThrows(IllegalArgumentException.class, () -> new ConnectionValidator().validate("localhost:99999"));
    }
}
