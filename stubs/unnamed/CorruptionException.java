// Stand-in for the data store library's corruption error.
package unnamed;

/**
 * This one is unchecked, while the data store library's corruption error is an IOException.
 */
final class CorruptionException extends RuntimeException {
	CorruptionException(String message, Throwable cause) { super(message, cause); }
}
