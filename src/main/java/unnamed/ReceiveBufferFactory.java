/*
 * Gives a new 65536-byte array on every call, so callers never share one buffer.
 */
package unnamed;

final class ReceiveBufferFactory {
	byte[] create() { return new byte[65536]; }
}
