// Stand-in for the audio server (not rebuilt here): framed JSON on loopback TCP, a generated tone over UDP.
package unnamed;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    private static final int RATE = 48000, CHANNELS = 2, FRAMES = RATE / 50;
    // whole numbers read as longs, so an id goes back as it came
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Set<StandInServer> CLIENTS = ConcurrentHashMap.newKeySet();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();
    private static DatagramSocket udp;
    private static String name;
    private final Socket socket;
    private Future<?> stream;

    private StandInServer(Socket socket) { this.socket = socket; }

    public static void main(String[] args) throws IOException {
        name = args.length > 1 ? args[1] : "stand-in";
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, loopback);
        udp = new DatagramSocket(0, loopback);
        System.out.println("listening on " + loopback.getHostAddress() + ":" + server.getLocalPort());
        new Thread(StandInServer::readInput).start();
        while (true) {
            StandInServer c = new StandInServer(server.accept());
            CLIENTS.add(c);
            new Thread(c::run).start();
        }
    }

    private static void readInput() {
        Scanner in = new Scanner(System.in, UTF_8);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                com.google.gson.JsonParser.parseString(line).getAsJsonObject();
                System.out.println("-> " + CLIENTS.stream().filter(c -> c.send(line)).count() + " client(s)");
            } catch (RuntimeException e) { System.out.println("not a JSON object, skipped: " + line); }
        }
    }

    private void run() {
        try (socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            while (true) {
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                String text = new String(b, UTF_8);
                System.out.println("<- " + text);
                handle(GSON.fromJson(text, Map.class));
            }
        } catch (Exception ignored) { // gone or garbled: dropped
        } finally {
            CLIENTS.remove(this);
            stream(null);
        }
    }

    private void handle(Map<?, ?> m) {
        Object type = m.get("type"), id = m.get("id");
        if ("hello".equals(type)) {
            send(Map.of("type", "welcome", "name", name));
            send(Map.of("type", "name", "name", name));
            send(Map.of("type", "format", "rate", RATE, "channels", CHANNELS));
        }
        if (id == null || "reply".equals(type)) return;
        Map<String, Object> reply = new HashMap<>(Map.of("type", "reply", "id", id));
        if ("session.open".equals(type)) {
            stream(new InetSocketAddress(socket.getInetAddress(), ((Number) m.get("port")).intValue()));
            reply.put("session", UUID.randomUUID().toString());
        }
        if ("session.close".equals(type)) stream(null);
        send(reply);
    }

    // Every 20 ms, 20 ms of a 440 Hz sine to the address; null stops.
    private synchronized void stream(InetSocketAddress to) {
        if (stream != null) stream.cancel(false);
        if (to == null) return;
        long[] frame = {0};
        stream = TIMER.scheduleAtFixedRate(() -> {
            ByteBuffer b = ByteBuffer.allocate(6 + FRAMES * CHANNELS * 2).putInt(RATE).putShort((short) CHANNELS);
            for (int i = 0; i < FRAMES; i++, frame[0]++) {
                int v = (int) (8000 * Math.sin(2 * Math.PI * 440 * (frame[0] % RATE) / RATE));
                for (int c = 0; c < CHANNELS; c++) b.put((byte) v).put((byte) (v >> 8));
            }
            try {
                udp.send(new DatagramPacket(b.array(), b.capacity(), to));
            } catch (IOException ignored) {
            }
        }, 0, 20, TimeUnit.MILLISECONDS);
    }

    private synchronized boolean send(Object msg) {
        byte[] b = (msg instanceof String s ? s : GSON.toJson(msg)).getBytes(UTF_8);
        try {
            socket.getOutputStream().write(ByteBuffer.allocate(4 + b.length).putInt(b.length).put(b).array());
            return true;
        } catch (IOException e) { return false; }
    }
}
