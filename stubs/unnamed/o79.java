// Stand-in for the path library's path.
package unnamed;

import java.nio.file.Path;

record o79(Path path) {
	o79 a(String child) { return new o79(path.resolve(child)); }
}
