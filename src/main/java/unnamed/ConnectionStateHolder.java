/*
 * Holds a connection state string, volatile so every thread sees the latest write.
 */
package unnamed;

final class ConnectionStateHolder {
	volatile String state = "no server";
}
