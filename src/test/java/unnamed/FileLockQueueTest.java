/*
 * Checks that FileLockQueue runs work on one file one task at a time, and that a task's exception
 * reaches the caller of run while the file is freed for the next task.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class FileLockQueueTest {
    @Test
    void workOnOneFileNeverOverlaps() throws Exception {
        final FileLockQueue queue = new FileLockQueue(10);
        final File file = new File("onsets.dat");
        // running counts the tasks inside at this moment, and most keeps the highest count seen,
        // so any overlap would raise most above 1.
        final AtomicInteger running = new AtomicInteger();
        final AtomicInteger most = new AtomicInteger();
        final List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            final Thread thread = new Thread(() -> {
                try {
                    queue.run(file, () -> {
                        // accumulateAndGet with Math::max records the peak on each entry.
                        most.accumulateAndGet(running.incrementAndGet(), Math::max);
                        // The sleep keeps each task inside long enough for the four threads to
                        // contend for the file.
                        Thread.sleep(20);
                        running.decrementAndGet();
                    });
                } catch (final Exception e) {
                    // run declares a checked exception, which a Thread's body cannot throw, so it
                    // is wrapped.
                    throw new IllegalStateException(e);
                }
            });
            threads.add(thread);
            thread.start();
        }
        for (final Thread thread : threads) {
            thread.join();
        }

        assertEquals(1, most.get());
    }

    @Test
    void failureReachesTheCallerAndFreesTheFile() throws Exception {
        final FileLockQueue queue = new FileLockQueue(1);
        final File file = new File("onsets.dat");
        final OperationCancelled failure = new OperationCancelled();

        // assertSame requires the very exception object thrown by the task, not a wrapper around
        // it.
        assertSame(failure, assertThrows(OperationCancelled.class, () -> queue.run(file, () -> {
            throw failure;
        })));
        // A one-element array lets the lambda set a flag, since captured locals must be
        // effectively final.
        final boolean[] ran = new boolean[1];
        final Thread other = new Thread(() -> {
            try {
                queue.run(file, () -> ran[0] = true);
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
        });
        other.start();
        // The join waits at most two seconds, so a file left locked shows up as ran[0] still false
        // rather than a hung test.
        other.join(2000);
        assertTrue(ran[0]);
    }
}
