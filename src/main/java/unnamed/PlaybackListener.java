package unnamed;

final class PlaybackListener extends MessageBusListener {
    PlaybackListener() { super("playback"); }
}
