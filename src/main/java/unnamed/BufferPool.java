package unnamed;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

final class BufferPool {
    final int size;
    private final Deque<byte[]> free = new ConcurrentLinkedDeque<>();

    BufferPool(i23 config) { size = config.frameSize; }

    byte[] take() {
        byte[] buffer = free.poll();
        return buffer != null ? buffer : new byte[size];
    }

    void give(byte[] buffer) { free.push(buffer); }
}
