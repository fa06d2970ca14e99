/*
 * Gives the config directory: the unnamed.config system property when set, else .config/unnamed
 * under the user's home directory.
 */
package unnamed;

import java.nio.file.Path;

enum AppDirectories implements DirectoriesProvider {
	INSTANCE;

	public o79 getConfigDirectory() { return new o79(Path.of(System.getProperty("unnamed.config", System.getProperty("user.home") + "/.config/unnamed"))); }
}
