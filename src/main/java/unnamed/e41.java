/*
 * Holds a volatile audio format; set rebuilds it as 16-bit signed little-endian samples with the
 * given rate and channels.
 */
package unnamed;

import javax.sound.sampled.AudioFormat;

final class e41 {
	volatile AudioFormat format;

	e41(AudioFormat format) { this.format = format; }

	void set(int rate, int channels) { format = new AudioFormat(rate, 16, channels, true, false); }
}
