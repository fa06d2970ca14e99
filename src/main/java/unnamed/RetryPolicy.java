/*
 * Fixed retry settings read by NetworkRequestRunner: two attempts in all, with a delay of 500
 * between them.
 */
package unnamed;

final class RetryPolicy {
	final int attempts = 2;
	final long delay = 500;
}
