/*
 * Tests discovery, offers and playback. It covers how searches over the config files are merged,
 * how offers expire, the known-servers file, a full play and stop against StandInServer, and the
 * decoding of one datagram. System properties are set around the step that needs them and cleared
 * afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;

class PlaybackTest extends Support {
	@Test
	void coordinatorMergesTheFourSearchesEachServerOnce() throws Exception {
		// The middle line is not a record and is expected to be skipped.
		config("clients.txt", standIn() + "\nnot a record\na:2\n");
		System.setProperty("unnamed.port", "" + port);
		config("certificates.txt", "ab:cd:ef:01 a:3\n");
		config("authentication.txt", "a:4 token\n");
		List<String> found = new SearchCoordinator(null, () -> AppComponent.createDeviceSearchProviders(new AppComponent())).search();
		System.clearProperty("unnamed.port");
		// StandInServer is named both in clients.txt and by its port, yet it is expected only
		// once, and first.
		assertEquals(List.of(standIn(), "a:2", "a:3", "a:4"), found);
	}

	@Test
	void offerIsDroppedAfterTheConfiguredTime() throws Exception {
		System.setProperty("unnamed.offerTime", "300");
		AppComponent component = new AppComponent();
		component.getDeviceLister().add("a:2", 0);
		System.clearProperty("unnamed.offerTime");
		assertEquals(Set.of("a:2"), component.getDeviceLister().offers().keySet());
		// Twice the 300 ms offer time, which leaves a margin.
		Thread.sleep(600);
		assertEquals(Map.of(), component.getDeviceLister().offers());
	}

	@Test
	void knownServersFileReadsBackWhatWasWritten() {
		AppComponent component = new AppComponent(), other = new AppComponent();
		new DeviceQueryWriter(component.getDeviceQueryService(), component.getDeviceQueryCache()).add("a:2");
		assertEquals(List.of("a:2"), new DeviceQueryReader(other.getDeviceQueryService(), other.getDeviceQueryCache()).list());
	}

	@Test
	void playsShowsAndStopsAStandInServer() throws Exception {
		Path device = devices("speakers");
		AppComponent component = new AppComponent();
		component.getAppScope().launch(new PlaybackDependencies(component).receiver()::run);
		component.getMainController().play(standIn());
		assertTrue(component.getPlaybackStatus().status().startsWith("playing " + standIn()));
		// Every 20 ms StandInServer sends 960 stereo 16-bit frames, which is 3840 bytes, so
		// passing 10000 bytes takes at least three datagrams.
		await(() -> device.toFile().length() > 10000);
		component.getMainController().stop();
		assertTrue(component.getPlaybackStatus().status().startsWith("stopped; last server: " + standIn()));
		Thread.sleep(200);
		long played = Files.size(device);
		Thread.sleep(300);
		// After 200 ms for data already on its way, the file must not grow during the next 300 ms.
		assertEquals(played, Files.size(device));
	}

	@Test
	void decoderGivesTheSamplesAtTheVolumeAndDropsAShortDatagram() {
		// 48000 Hz, 1 channel, then 1000 and -2000 as 16-bit little-endian; at half volume 500 and -1000.
		byte[] datagram = {0, 0, -69, -128, 0, 1, -24, 3, 48, -8};
		assertArrayEquals(new byte[] {-12, 1, 24, -4}, new ReceiveDecoderFactory().create(0.5).invoke(datagram));
		// Five bytes are fewer than the six-byte header, which holds an int rate and a short
		// channel count.
		assertNull(new ReceiveDecoderFactory().create(0.5).invoke(new byte[5]));
	}
}
