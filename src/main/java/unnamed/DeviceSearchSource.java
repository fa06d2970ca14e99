package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface DeviceSearchSource {
    List<String> search();

    static List<String> read(Path file, Function<String, String> decode) {
        List<String> addresses = new ArrayList<>();
        try {
            for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
                try {
                    if (!line.isBlank()) {
                        addresses.add(decode.apply(line));
                    }
                } catch (IllegalArgumentException e) {
                    System.err.println("unreadable line in " + file + ": " + e.getMessage());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return addresses;
    }
}
