/*
 * Checks WorkerThread's queue. Work submitted or passed to asyncExec runs in the order it was
 * queued, including work queued before start, and work queued before shutdown still runs before
 * the thread ends. An exception thrown by one item goes to onError without stopping the items
 * after it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class WorkerThreadTest {
    @Test
    void runsQueuedWorkInOrderAndFinishesItBeforeShutdown() throws InterruptedException {
        final List<Integer> done = new ArrayList<>();
        final WorkerThread worker = new WorkerThread("worker test");
        worker.submit(() -> done.add(1));
        worker.asyncExec(() -> done.add(2));
        worker.start();
        // Item 3 is queued after start and still runs before shutdown lets the thread end.
        worker.submit(() -> done.add(3));
        worker.shutdown();
        // join waits at most five seconds, so the isAlive check below fails instead of hanging if
        // the thread does not end.
        worker.join(5000);

        assertFalse(worker.isAlive());
        synchronized (done) {
            assertEquals(List.of(1, 2, 3), done);
        }
    }

    @Test
    void anErrorGoesToOnErrorAndTheWorkGoesOn() throws InterruptedException {
        final List<Object> seen = new ArrayList<>();
        final RuntimeException failure = new RuntimeException("failed");
        // onError is overridden to collect what it receives in the same list as the normal work.
        final WorkerThread worker = new WorkerThread("worker test", 10) {
            @Override
            protected void onError(Throwable exception) {
                seen.add(exception);
            }
        };
        worker.submit(() -> { throw failure; });
        worker.submit(() -> seen.add("after"));
        // shutdown comes before start here, yet both queued items still run before the thread
        // ends.
        worker.shutdown();
        worker.start();
        worker.join(5000);

        assertFalse(worker.isAlive());
        // The failure reaches onError as the same object that was thrown, and after still runs.
        assertEquals(List.of(failure, "after"), seen);
    }
}
