// Stand-in for the path library's path.
package unnamed;

import java.nio.file.Path;

final class o79 {
    final Path path;

    o79(Path path) {
        this.path = path;
    }

    o79 a(String child) {
        return new o79(path.resolve(child));
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
