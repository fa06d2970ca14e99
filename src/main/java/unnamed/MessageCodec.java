/*
 * Turns a map into a framed JSON text on a stream and back: write encodes with the provider and
 * then frames the text, while read has the decoder pull one frame's text and then decodes it as a
 * Map.
 */
package unnamed;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;

record MessageCodec(FrameDecoder decoder, JsonProvider json) {
	void write(OutputStream stream, Map message) throws IOException { frame(stream, json.get().encodeToString(message)); }

	// A frame: the length of the text in UTF-8, then the text.
	static void frame(OutputStream stream, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		DataOutputStream out = new DataOutputStream(stream);
		// Four big-endian bytes that count bytes, not chars, so a text of one "é" is sent with
		// length 2.
		out.writeInt(bytes.length);
		out.write(bytes);
		out.flush();
	}

	Map read(InputStream stream) throws IOException { return (Map) json.get().decodeFromString(Map.class, decoder.read(stream)); }
}
