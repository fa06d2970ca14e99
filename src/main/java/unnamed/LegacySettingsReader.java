package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class LegacySettingsReader {
    private final w33 codec;
    private final String name;

    LegacySettingsReader(w33 codec) {
        this(codec, "legacy-settings.json");
    }

    LegacySettingsReader(w33 codec, String name) {
        this.codec = codec;
        this.name = name;
    }

    Path file() {
        return AppDirectories.INSTANCE.getConfigDirectory().a(name).path;
    }

    Map read() {
        try {
            return codec.parse(Files.readString(file()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
