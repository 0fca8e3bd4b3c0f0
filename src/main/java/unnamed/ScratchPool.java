package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps the scratch buffers that drawing passes give back, and hands them out again.
 */
public class ScratchPool {
    private final ArrayDeque<ScratchBuffer> free = new ArrayDeque<>();

    /**
     * A free buffer, or a new one when all are in use.
     */
    public synchronized ScratchBuffer acquire() {
        final ScratchBuffer buffer = free.poll();
        return buffer != null ? buffer : new ScratchBuffer(this);
    }

    synchronized void release(final ScratchBuffer buffer) {
        free.push(buffer);
    }
}
