package unnamed;

import javax.sound.sampled.AudioFormat;

record ApplicationConfigCallback(AppComponent component) {
    void applied(AudioFormat format) {
        component.getPlaybackStatus().format = (int) format.getSampleRate() + " Hz, " + format.getChannels() + " channel(s)";
    }
}
