package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;

class DeviceTest extends Support {
    Path devices(String... names) throws Exception {
        Path folder = Files.createDirectories(home.resolve("devices"));
        for (String name : names) {
            Files.createFile(folder.resolve(name));
        }
        System.setProperty("unnamed.devices", folder.toString());
        return folder;
    }

    @Test
    void descriptorsListTheDevicesOfTheFolder() throws Exception {
        devices("speakers", "headphones");
        assertEquals(List.of("headphones", "speakers"), new AppComponent().getDeviceDescriptors().devices());
    }

    @Test
    void mergerGivesADevicesOwnValueOverAProvidersDefault() {
        Map<String, Object> merged = new ConfigMerger().merge(List.of(Map.of("volume", 0.5)), List.of(Map.of("volume", 1.0, "rate", 48000)));
        assertEquals(Map.of("volume", 0.5, "rate", 48000), merged);
    }

    @Test
    void changeListenerReportsAnAddedAndARemovedDevice() throws Exception {
        Path folder = devices("speakers");
        tic listener = new AppComponent().getDeviceChangeListener();
        assertEquals(List.of(), listener.poll());
        Files.createFile(folder.resolve("usb"));
        assertEquals(List.of("added usb"), listener.poll().stream().map(e -> e.get("change") + " " + e.get("device")).toList());
        Files.delete(folder.resolve("usb"));
        assertEquals(List.of("removed usb"), listener.poll().stream().map(e -> e.get("change") + " " + e.get("device")).toList());
    }

    @Test
    void selectionStoreKeepsADevicesConfig() {
        new AppComponent().getSelectionStore().configure("speakers", "volume", "0.3");
        assertEquals(Map.of("volume", "0.3"), new AppComponent().getSelectionStore().config("speakers"));
    }
}
