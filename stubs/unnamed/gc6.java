// Stand-in for the path library's file system; like the library's, its calls throw no checked exception.
package unnamed;

import java.io.*;
import java.nio.file.*;

class gc6 {
	String read(o79 file) { return io(() -> Files.readString(file.path())); }

	// Through a temporary file and a move, so a reader never sees half a file.
	void write(o79 file, String text) {
		// This creates missing parent folders, while the path library's own write fails when a
		// folder is missing.
		io(() -> Files.move(Files.writeString(Files.createTempFile(Files.createDirectories(file.path().toAbsolutePath().getParent()), "store", ".tmp"), text),
				file.path(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE));
	}

	boolean exists(o79 file) { return Files.exists(file.path()); }

	void delete(o79 file) { io(() -> Files.deleteIfExists(file.path())); }

	private interface Io<T> {
		T run() throws IOException;
	}

	private static <T> T io(Io<T> action) {
		try {
			return action.run();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
