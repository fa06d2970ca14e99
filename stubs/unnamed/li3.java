// Stand-in for the language runtime's time unit.
package unnamed;

enum li3 {
	/**
	 * Only four units are defined here, while the runtime's unit also has nanoseconds,
	 * microseconds and days.
	 */
	HOURS(3_600_000), MINUTES(60_000), SECONDS(1_000), MILLISECONDS(1);

	final long millis;

	li3(long millis) { this.millis = millis; }
}
