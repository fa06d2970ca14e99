/*
 * Keeps the most recent error where other threads can read it, and prints it to standard error.
 */
package unnamed;

final class MessageErrorHandler {
	volatile Throwable last;

	void handle(Throwable error) {
		last = error;
		System.err.println("error: " + error);
	}
}
