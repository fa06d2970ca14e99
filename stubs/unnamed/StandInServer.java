// Stand-in for the audio server: framed JSON on loopback TCP, and a tone over UDP to an open session's port.
package unnamed;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

public final class StandInServer {
	private static final MessageCodec CODEC = new MessageCodec(new FrameDecoder(new BufferPool(new i23())), new JsonProvider(o26.c));
	private static final Set<Socket> CLIENTS = ConcurrentHashMap.newKeySet();
	private static final ScheduledExecutorService TIMER = Executors.newScheduledThreadPool(1);

	// StandInServer PORT [NAME]: each JSON object typed on the standard input goes to every client.
	public static void main(String[] args) throws IOException {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("listening on " + server.getLocalSocketAddress());
		new Thread(() -> new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			try {
				Map message = Objects.requireNonNull((Map) o26.c.decodeFromString(Map.class, line));
				CLIENTS.forEach(client -> send(client, message));
				System.out.println("-> " + CLIENTS.size() + " client(s)");
			} catch (RuntimeException e) {
				System.out.println("not a JSON object: " + line);
			}
		})).start();
		while (true) {
			Socket client = server.accept();
			CLIENTS.add(client);
			new Thread(() -> serve(client, args.length > 1 ? args[1] : "stand-in")).start();
		}
	}

	private static void serve(Socket client, String name) {
		Future<?>[] stream = {CompletableFuture.completedFuture(null)};
		try (client) {
			while (true) {
				Map message = CODEC.read(client.getInputStream()), reply = new HashMap(Map.of("type", "reply"));
				System.out.println("<- " + o26.c.encodeToString(message));
				Object type = message.get("type");
				if ("hello".equals(type)) {
					send(client, Map.of("type", "welcome", "name", name));
					send(client, Map.of("type", "name", "name", name));
					send(client, Map.of("type", "format", "rate", 48000, "channels", 2));
				}
				if (String.valueOf(type).startsWith("session.")) {
					stream[0].cancel(false);
				}
				if ("session.open".equals(type)) {
					stream[0] = tone(new InetSocketAddress(client.getInetAddress(), ((Number) message.get("port")).intValue()));
					reply.put("session", UUID.randomUUID().toString());
				}
				if (message.get("id") != null && !"reply".equals(type)) {
					reply.put("id", message.get("id"));
					send(client, reply);
				}
			}
		} catch (IOException | RuntimeException e) {
			CLIENTS.remove(client);
			stream[0].cancel(false);
		}
	}

	// Every 20 ms, 20 ms of 440 Hz: 16-bit little-endian PCM behind a header of its rate and channels.
	private static Future<?> tone(InetSocketAddress to) throws SocketException {
		DatagramSocket udp = new DatagramSocket();
		long[] frame = {0};
		return TIMER.scheduleAtFixedRate(() -> {
			ByteBuffer data = ByteBuffer.allocate(ReceiveDecoderFactory.HEADER + 960 * 4).putInt(48000).putShort((short) 2);
			for (int i = 0; i < 960; i++, frame[0]++) {
				short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * frame[0] / 48000));
				data.put((byte) sample).put((byte) (sample >> 8)).put((byte) sample).put((byte) (sample >> 8));
			}
			try {
				udp.send(new DatagramPacket(data.array(), data.capacity(), to));
			} catch (IOException e) {
				udp.close();
			}
		}, 0, 20, TimeUnit.MILLISECONDS);
	}

	private static void send(Socket client, Map message) {
		try {
			synchronized (client) {
				CODEC.write(client.getOutputStream(), message);
			}
		} catch (IOException e) {
			CLIENTS.remove(client);
		}
	}
}
