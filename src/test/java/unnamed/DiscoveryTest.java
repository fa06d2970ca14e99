package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.junit.jupiter.api.Test;

class DiscoveryTest extends Support {
    @Test
    void coordinatorMergesTheFourSearchesEachServerOnce() throws Exception {
        String server = standIn();
        System.setProperty("unnamed.port", "" + port);
        config("clients.txt", server + "\nnot a record\nlocalhost:2\n");
        config("certificates.txt", "ab:cd:ef:01 localhost:3\n");
        config("authentication.txt", "localhost:4 token\n");
        try {
            assertEquals(List.of(server, "localhost:2", "localhost:3", "localhost:4"),
                    new SearchCoordinator(null, () -> AppComponent.createDeviceSearchProviders(new AppComponent())).search());
        } finally {
            System.clearProperty("unnamed.port");
        }
    }

    @Test
    void offerIsDroppedAfterTheConfiguredTime() throws Exception {
        System.setProperty("unnamed.offerTime", "300");
        AppComponent component = new AppComponent();
        component.getConfigCollection();
        System.clearProperty("unnamed.offerTime");
        AppComponent.createServerMessageReceiver(component).receive(new HashMap(Map.of("type", "offer", "address", "localhost:2")));
        assertTrue(component.getDeviceLister().offers().containsKey("localhost:2"));
        Thread.sleep(600);
        assertEquals(Map.of(), component.getDeviceLister().offers());
    }

    @Test
    void knownServersFileReadsBackWhatWasWritten() {
        AppComponent component = new AppComponent();
        new DeviceQueryWriter(component.getDeviceQueryService(), component.getDeviceQueryCache()).add("localhost:2");
        AppComponent other = new AppComponent();
        assertEquals(List.of("localhost:2"), new DeviceQueryReader(other.getDeviceQueryService(), other.getDeviceQueryCache()).list());
    }
}
