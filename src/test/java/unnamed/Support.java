/*
 * Gives every test a fresh temporary config folder through unnamed.config, plus helpers for config
 * and device files. One StandInServer is started on first use and is shared by every test in the
 * JVM. Lines pushed into the pipe that replaced System.in reach each of its connected clients.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import java.io.*;
import java.net.ServerSocket;
import java.nio.file.*;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

abstract class Support {
	static int port;
	static PipedOutputStream input;
	@TempDir
	Path home;

	@BeforeEach
	void home() { System.setProperty("unnamed.config", home.toString()); }

	Path config(String file, String text) throws IOException {
		return Files.writeString(home.resolve(file), text);
	}

	Path devices(String name) throws IOException {
		// createDirectories accepts a folder that already exists, but a repeated name fails in
		// createFile.
		System.setProperty("unnamed.devices", Files.createDirectories(home.resolve("d")).toString());
		return Files.createFile(home.resolve("d").resolve(name));
	}

	static synchronized String standIn() throws IOException {
		if (input == null) {
			try (ServerSocket free = new ServerSocket(0)) {
				port = free.getLocalPort();
			}
			System.setIn(new PipedInputStream(input = new PipedOutputStream()));
			new Thread(() -> assertDoesNotThrow(() -> StandInServer.main(new String[] {"" + port}))).start();
		}
		return "localhost:" + port;
	}

	static void push(String line) throws IOException {
		input.write((line + "\n").getBytes());
		input.flush();
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// At most 100 waits of 50 ms, 5 s in all; a timeout returns quietly, and the caller's next
		// assertion then fails.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
	}
}
