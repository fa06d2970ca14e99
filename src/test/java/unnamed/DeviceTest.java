/*
 * Checks device handling in AppComponent against plain files. devices() in Support turns each
 * named file into an output device, and FileMixer lists these by path. Each test reads its results
 * through fresh components.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;

class DeviceTest extends Support {
	@Test
	void descriptorsListTheDevicesOfTheFolder() throws Exception {
		devices("speakers");
		devices("headphones");
		// Speakers is made first, yet headphones is expected first, so the order follows the
		// names, not the order of creation.
		assertEquals(List.of("headphones", "speakers"), new AppComponent().getDeviceDescriptors().devices());
	}

	@Test
	void mergerGivesADevicesOwnValueOverAProvidersDefault() {
		// The device's own volume of 0.5 beats the default of 1.0, while rate comes only from the
		// defaults.
		assertEquals(Map.of("volume", 0.5, "rate", 48000), new ConfigMerger().merge(List.of(Map.of("volume", 0.5)), List.of(Map.of("volume", 1.0, "rate", 48000))));
	}

	@Test
	void changeListenerReportsAnAddedAndARemovedDevice() throws Exception {
		devices("speakers");
		tic listener = new AppComponent().getDeviceChangeListener();
		assertEquals(List.of(), listener.poll());
		Path usb = devices("usb");
		assertEquals(List.of("added", "usb"), change(listener));
		Files.delete(usb);
		assertEquals(List.of("removed", "usb"), change(listener));
	}

	static List<Object> change(tic listener) {
		Map event = listener.poll().get(0);
		return List.of(event.get("change"), event.get("device"));
	}

	@Test
	void selectionStoreKeepsADevicesConfig() {
		new AppComponent().getSelectionStore().configure("speakers", "volume", "0.3");
		// A second component reads the value, so it must outlive the component that wrote it.
		assertEquals(Map.of("volume", "0.3"), new AppComponent().getSelectionStore().config("speakers"));
	}
}
