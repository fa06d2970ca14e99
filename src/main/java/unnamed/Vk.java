/*
 * Keeps connections to wanted addresses, reads framed messages from every open socket on its own
 * task, and matches replies to pending requests. connect and send mark the address as wanted and
 * start readers for new sockets. start loops forever, reconnecting each wanted address every
 * second. Incoming replies complete a RequestTracker future; every other message gets from and
 * reply fields and goes to each listener.
 */
package unnamed;

import java.io.*;
import java.net.Socket;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public record Vk(ConnectionMessageSender sender, fae factory, MessageCodec codec, RequestTracker tracker, i12 scope, List<Consumer<Map>> listeners,
		Set<Object> wanted, Set<Object> reading, AtomicInteger requestsSent) implements BackgroundService {
	Vk(ConnectionMessageSender sender, fae factory, MessageCodec codec, RequestTracker tracker, i12 scope) {
		// Copy-on-write listeners and concurrent sets let reader tasks iterate while callers add
		// or remove.
		this(sender, factory, codec, tracker, scope, new CopyOnWriteArrayList<>(), ConcurrentHashMap.newKeySet(), ConcurrentHashMap.newKeySet(), new AtomicInteger());
	}

	void listen(Consumer<Map> listener) { listeners.add(listener); }

	List<String> connections() { return factory.connections().sockets().keySet().stream().sorted().toList(); }

	void connect(String address) {
		factory.connect(address);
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

	/**
	 * The offline check comes first, and the message is copied so the caller's map stays
	 * untouched. The future is registered before sending so a fast reply is not missed, and the
	 * wait lasts up to 10 seconds. An error field becomes IllegalStateException; a timeout,
	 * interrupt or failure becomes UncheckedIOException. The tracker entry is removed in every
	 * case.
	 */
	Map request(String address, Map message) {
		ph3.check();
		Map request = new HashMap(message);
		request.putIfAbsent("id", new IdGenerator().next());
		Future<Map> reply = tracker.add(request.get("id"));
		try {
			send(address, request);
			requestsSent.incrementAndGet();
			Map answer = reply.get(10, TimeUnit.SECONDS);
			if (answer.containsKey("error")) {
				throw new IllegalStateException(address + " refused " + request.get("type") + ": " + answer.get("error"));
			}
			return answer;
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			throw new UncheckedIOException(new IOException("no reply from " + address, e));
		} finally {
			tracker.remove(request.get("id"));
		}
	}

	/**
	 * Only messages carrying an id are answered, through the reply consumer that read attached.
	 */
	static void reply(Map message, Map fields) {
		if (message.get("id") != null) { ((Consumer<Map>) message.get("reply")).accept(fields); }
	}

	public void start() {
		while (true) {
			wanted.forEach(address -> {
				try {
					factory.connect((String) address);
				} catch (UncheckedIOException e) {
					// tried again on the next round
				}
			});
			readAll();
			i12.delay(1000);
		}
	}

	private void readAll() {
		factory.connections().sockets().forEach((address, socket) -> {
			// reading.add is false for a socket already being read, so each socket has at most one
			// reader however often readAll runs.
			if (reading.add(socket)) { scope.launch(() -> read(address, socket)); }
		});
	}

	private void read(String address, Socket socket) {
		try (socket) {
			while (true) {
				Map message = codec.read(socket.getInputStream());
				if ("reply".equals(message.get("type"))) {
					tracker.complete(message);
					continue;
				}
				message.put("from", address);
				message.put("reply", (Consumer<Map>) fields -> {
					Map answer = new HashMap(fields);
					answer.putAll(Map.of("type", "reply", "id", message.get("id")));
					send(address, answer);
				});
				// Each on its own task: a listener may send a request whose reply this loop has to read.
				listeners.forEach(listener -> scope.launch(() -> listener.accept(message)));
			}
		} catch (IOException e) {
			// Removes the socket only if it is still the one mapped to the address, so a newer
			// socket for that address survives; start reconnects it next round while wanted.
			factory.connections().sockets().remove(address, socket);
			reading.remove(socket);
		}
	}
}
