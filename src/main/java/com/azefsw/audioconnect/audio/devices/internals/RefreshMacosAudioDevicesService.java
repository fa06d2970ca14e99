/*
 * On a Mac only, starts an endless loop in scope that refreshes the audio device descriptors, then
 * pauses before the next pass.
 */
package com.azefsw.audioconnect.audio.devices.internals;

import unnamed.*;

public record RefreshMacosAudioDevicesService(i12 scope, ocb descriptors) implements BackgroundService {
	public void start() {
		if (System.getProperty("os.name").startsWith("Mac")) {
			scope.launch(() -> {
				while (true) {
					descriptors.refresh();
					i12.delay(2000);
				}
			});
		}
	}
}
