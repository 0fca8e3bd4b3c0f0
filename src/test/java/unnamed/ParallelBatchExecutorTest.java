/*
 * Tests that ParallelBatchExecutor.forEachBatched, entered with the calling thread already
 * interrupted, throws IllegalStateException and leaves that thread's interrupt flag set.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.Test;

class ParallelBatchExecutorTest {

    @Test
    void anInterruptedWaitThrowsAndKeepsTheInterrupt() {
        final CountDownLatch release = new CountDownLatch(1);
        // The task waits on a latch that is not counted down until the finally block, so the call
        // cannot finish through its tasks completing.
        Thread.currentThread().interrupt();
        try {
            assertThrows(IllegalStateException.class, () -> new ParallelBatchExecutor(2).forEachBatched(List.of(1, 2), item -> {
                try {
                    release.await();
                } catch (final InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }));
            // Thread.interrupted also clears the flag, so the interrupt does not carry over into
            // later tests.
            assertTrue(Thread.interrupted());
        } finally {
            release.countDown();
        }
    }
}
