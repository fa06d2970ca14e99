/*
 * Default audio format: 48000 Hz sample rate, 16-bit samples, two channels, signed, little-endian.
 */
package unnamed;

import javax.sound.sampled.AudioFormat;

final class AudioFormats {
	static final AudioFormat DEFAULT = new AudioFormat(48000, 16, 2, true, false);
}
