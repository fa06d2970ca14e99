// Stand-in for the data store library's file storage: reads (the default when the file is missing) and writes.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function0;

final class dq8 {
    private final gc6 fileSystem;
    private final OkioSerializer serializer;
    private final Function0 path;

    dq8(gc6 fileSystem, OkioSerializer serializer, Function0 path) {
        this.fileSystem = fileSystem;
        this.serializer = serializer;
        this.path = path;
    }

    Object read() {
        o79 file = (o79) path.invoke();
        try {
            return fileSystem.exists(file) ? serializer.readFrom(fileSystem.read(file)) : serializer.getDefaultValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void write(Object value) {
        try {
            fileSystem.write((o79) path.invoke(), serializer.writeTo(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
