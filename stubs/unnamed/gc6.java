// Stand-in for the path library's file system.
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

class gc6 {
    String read(o79 file) throws IOException {
        return Files.readString(file.path);
    }

    // Writes through a temporary file and a move, so a reader never sees half a file.
    void write(o79 file, String text) throws IOException {
        Path folder = Files.createDirectories(file.path.toAbsolutePath().getParent());
        Path temporary = Files.writeString(Files.createTempFile(folder, "store", ".tmp"), text);
        Files.move(temporary, file.path, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    boolean exists(o79 file) {
        return Files.exists(file.path);
    }

    void delete(o79 file) throws IOException {
        Files.deleteIfExists(file.path);
    }
}
