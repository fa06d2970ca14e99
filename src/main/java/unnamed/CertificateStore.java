package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

final class CertificateStore {
    private static Path file() {
        return AppDirectories.INSTANCE.getConfigDirectory().a("certificates.properties").path;
    }

    Properties all() {
        Properties certificates = new Properties();
        if (Files.exists(file())) {
            try (Reader in = Files.newBufferedReader(file())) {
                certificates.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return certificates;
    }

    boolean contains(String fingerprint) {
        return all().containsKey(fingerprint);
    }

    synchronized void add(String fingerprint, String address) {
        Properties certificates = all();
        certificates.setProperty(fingerprint, address);
        try (Writer out = Files.newBufferedWriter(Files.createDirectories(file().getParent()).resolve(file().getFileName()))) {
            certificates.store(out, "kept certificates");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
