/*
 * A singleton clock giving wall-clock milliseconds since the epoch.
 */
package unnamed;

enum SystemTimeSource implements yda {
	INSTANCE;

	public long now() { return System.currentTimeMillis(); }
}
