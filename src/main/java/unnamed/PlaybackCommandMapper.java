/*
 * Maps a control name to its message type by adding a prefix, so "pause" gives "playback.pause".
 */
package unnamed;

final class PlaybackCommandMapper {
	String type(String control) { return "playback." + control; }
}
