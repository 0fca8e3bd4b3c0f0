/*
 * Checks a one-shot result handle. A value completed on another thread reaches a waiter, a second
 * complete leaves the first value in place, and waiting with nothing completed fails:
 * await(millis) throws TaskTimeoutException and waitFor throws IllegalStateException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class AsyncTaskHandleTest {

    @Test
    void waiterGetsTheValueCompletedOnAnotherThread() throws Exception {
        final AsyncTaskHandle handle = new AsyncTaskHandle();
        final Thread worker = new Thread(() -> handle.complete(42));
        worker.start();
        // Allows the worker up to 5 seconds to deliver 42.
        assertEquals(42, handle.waitFor(5, TimeUnit.SECONDS));
        // Joining makes the worker thread end before the test does.
        worker.join();
    }

    @Test
    void firstValueStays() throws Exception {
        final AsyncTaskHandle handle = new AsyncTaskHandle();
        handle.complete("first");
        handle.complete("second");
        // await takes a timeout in milliseconds, here 1000.
        assertEquals("first", handle.await(1000));
    }

    @Test
    void waitEndsWithTimeoutWhenNothingCompletes() {
        final AsyncTaskHandle handle = new AsyncTaskHandle();
        assertThrows(TaskTimeoutException.class, () -> handle.await(10));
        assertThrows(IllegalStateException.class, () -> handle.waitFor(10, TimeUnit.MILLISECONDS));
    }
}
