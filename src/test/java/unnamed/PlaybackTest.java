package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;

class PlaybackTest extends Support {
    @Test
    void playsShowsAndStopsAStandInServer() throws Exception {
        Path device = Files.createFile(Files.createDirectories(home.resolve("devices")).resolve("speakers"));
        System.setProperty("unnamed.devices", device.getParent().toString());
        AppComponent component = new AppComponent();
        component.getAppScope().launch(new PlaybackDependencies(component).receiver()::run);
        component.getMainController().play(standIn());
        assertTrue(component.getPlaybackStatus().status().startsWith("playing " + standIn()));
        await(() -> device.toFile().length() > 10000);
        component.getMainController().stop();
        assertTrue(component.getPlaybackStatus().status().startsWith("stopped; last server: " + standIn()));
        Thread.sleep(200);
        long played = Files.size(device);
        Thread.sleep(300);
        assertEquals(played, Files.size(device));
    }

    @Test
    void decoderGivesTheSamplesAtTheVolumeAndDropsAShortDatagram() {
        byte[] datagram = ByteBuffer.allocate(10).putInt(48000).putShort((short) 1).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 1000)
                .putShort((short) -2000).array();
        ShortBuffer samples = ByteBuffer.wrap(new ReceiveDecoderFactory().create(0.5).invoke(datagram)).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        assertEquals(500, samples.get());
        assertEquals(-1000, samples.get());
        assertNull(new ReceiveDecoderFactory().create(0.5).invoke(new byte[5]));
    }
}
