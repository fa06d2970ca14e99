package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class Vk implements BackgroundService {
    private final ConnectionMessageSender sender;
    private final fae factory;
    private final MessageCodec codec;
    private final RequestTracker tracker;
    private final i12 scope;
    private final List<Consumer<Map>> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> wanted = ConcurrentHashMap.newKeySet();
    private final Set<Socket> reading = ConcurrentHashMap.newKeySet();
    final AtomicInteger requestsSent = new AtomicInteger();

    Vk(ConnectionMessageSender sender, fae factory, MessageCodec codec, RequestTracker tracker, i12 scope) {
        this.sender = sender;
        this.factory = factory;
        this.codec = codec;
        this.tracker = tracker;
        this.scope = scope;
    }

    void listen(Consumer<Map> listener) {
        listeners.add(listener);
    }

    List<String> connections() {
        return factory.connections().sockets.keySet().stream().sorted().toList();
    }

    void connect(String address) {
        try {
            factory.connect(address);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        wanted.add(address);
        readAll();
    }

    void disconnect(String address) {
        wanted.remove(address);
        factory.connections().close(address);
    }

    void send(String address, Map message) {
        sender.send(address, message);
        wanted.add(address);
        readAll();
    }

    Map request(String address, Map message) {
        ph3.check();
        Map request = new HashMap(message);
        request.putIfAbsent("id", new IdGenerator().next());
        Object id = request.get("id");
        try {
            Future<Map> reply = tracker.add(id);
            send(address, request);
            requestsSent.incrementAndGet();
            Map answer = reply.get(10, TimeUnit.SECONDS);
            if (answer.containsKey("error")) {
                throw new IllegalStateException(address + " refused " + request.get("type") + ": " + answer.get("error"));
            }
            return answer;
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            throw new UncheckedIOException(new IOException("no reply from " + address + " to " + request.get("type"), e));
        } finally {
            tracker.remove(id);
        }
    }

    static void reply(Map message, Map fields) {
        if (message.get("id") != null) {
            ((Consumer<Map>) message.get("reply")).accept(fields);
        }
    }

    @Override
    public void start() {
        while (true) {
            for (String address : wanted) {
                try {
                    factory.connect(address);
                } catch (IOException e) {
                }
            }
            readAll();
            i12.delay(1000);
        }
    }

    private void readAll() {
        factory.connections().sockets.forEach((address, socket) -> {
            if (reading.add(socket)) {
                scope.launch(() -> read(address, socket));
            }
        });
    }

    private void read(String address, Socket socket) {
        try {
            while (true) {
                Map message = codec.read(socket.getInputStream());
                if ("reply".equals(message.get("type"))) {
                    tracker.complete(message);
                    continue;
                }
                message.put("from", address);
                message.put("reply", (Consumer<Map>) fields -> {
                    Map answer = new HashMap(fields);
                    answer.put("type", "reply");
                    answer.put("id", message.get("id"));
                    send(address, answer);
                });
                // Each on its own task: a listener may send a request whose reply this loop has to read.
                listeners.forEach(listener -> scope.launch(() -> listener.accept(message)));
            }
        } catch (IOException e) {
            factory.connections().sockets.remove(address, socket);
            reading.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
