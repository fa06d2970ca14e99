package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

record itc(VersionComparator comparator) implements BackgroundService {
    @Override
    public void start() {
        Path file = AppDirectories.INSTANCE.getConfigDirectory().a("version").path;
        String running = new kyc().version;
        try {
            if (!Files.exists(file) || comparator.compare(running, Files.readString(file)) > 0) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, running);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
