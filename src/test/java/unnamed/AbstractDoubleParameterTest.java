/*
 * Runs an AbstractDoubleParameter task on its worker and checks that a value set there reads back
 * on a single-thread executor playing the event thread. The owner recognises that thread by
 * identity and routes asyncExec onto it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class AbstractDoubleParameterTest {

    @Test
    void progressSetOnTheWorkerReachesTheEventThread() throws Exception {
        final AtomicReference<Thread> eventThread = new AtomicReference<>();
        // The thread factory records the one thread it makes, so isEventDispatchThread can compare
        // against it.
        final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
            final Thread t = new Thread(r);
            eventThread.set(t);
            return t;
        });
        final TaskCallbacks owner = new TaskCallbacks() {
            @Override
            public boolean isEventDispatchThread() {
                return Thread.currentThread() == eventThread.get();
            }

            @Override
            public void asyncExec(final Runnable task) {
                events.execute(task);
            }
        };
        final AbstractDoubleParameter task = new AbstractDoubleParameter(owner) {
            @Override
            public void run() {
                setValue(0.25);
            }
        };
        task.start();
        task.await(5000);
        final double[] seen = new double[1];
        // A single-thread executor runs tasks in order, so this read comes after any task already
        // queued there.
        events.submit(() -> seen[0] = task.getValue()).get(5, TimeUnit.SECONDS);
        events.shutdown();
        assertEquals(0.25, seen[0]);
    }
}
