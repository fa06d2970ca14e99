/*
 * Recycles byte buffers of the config's frame size: take reuses a returned buffer or allocates a
 * new one, and give returns a buffer for reuse.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedDeque;

record BufferPool(int size, ConcurrentLinkedDeque<byte[]> free) {
	BufferPool(i23 config) { this(config.frameSize, new ConcurrentLinkedDeque<>()); }

	byte[] take() { return free.isEmpty() ? new byte[size] : free.poll(); }

	void give(byte[] buffer) { free.push(buffer); }
}
