/*
 * Linear backoff: the pause is 200 times the attempt number, so attempt 3 gives 600.
 */
package unnamed;

final class BackoffStrategy {
	long delay(int attempt) { return 200L * attempt; }
}
