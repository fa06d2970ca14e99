/*
 * A service started through start, as the macOS device refresh loop is.
 */
package unnamed;

public interface BackgroundService {
	void start();
}
