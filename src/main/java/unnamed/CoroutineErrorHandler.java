/*
 * Prints each uncaught exception's stack trace to standard error.
 */
package unnamed;

final class CoroutineErrorHandler extends q02 implements Thread.UncaughtExceptionHandler {
	public void uncaughtException(Thread thread, Throwable error) { error.printStackTrace(); }
}
