package unnamed;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;

record MessageCodec(FrameDecoder decoder, JsonProvider json) {
	void write(OutputStream stream, Map message) throws IOException {
		byte[] bytes = json.get().encodeToString(message).getBytes(StandardCharsets.UTF_8);
		DataOutputStream out = new DataOutputStream(stream);
		out.writeInt(bytes.length);
		out.write(bytes);
		out.flush();
	}

	Map read(InputStream stream) throws IOException { return (Map) json.get().decodeFromString(Map.class, decoder.read(stream)); }
}
