package unnamed;

import javax.sound.sampled.AudioFormat;

record ApplicationConfigCallback(AppComponent component) {
	void applied(AudioFormat format) { System.out.println("audio format: " + format); }
}
