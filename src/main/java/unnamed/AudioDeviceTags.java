package unnamed;

final class AudioDeviceTags {
	static final String NAME = "audio-devices";
}
