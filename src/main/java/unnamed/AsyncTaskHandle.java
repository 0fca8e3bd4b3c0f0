package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.drarovan.base.testing.Awaitable;

/**
 * A value that work started elsewhere (on the event thread, in the engine) hands back later: the
 * work calls complete once, and a test waits for the value with await or waitFor.
 */
public class AsyncTaskHandle implements Awaitable {
    private final CountDownLatch completed = new CountDownLatch(1);
    private volatile Object result;

    /**
     * Sets the value and wakes the waiters; a later call changes nothing.
     */
    public synchronized void complete(final Object value) {
        if (completed.getCount() > 0) {
            result = value;
            completed.countDown();
        }
    }

    public boolean isCompleted() {
        return completed.getCount() == 0;
    }

    @Override
    public Object await(final long timeoutMillis) throws InterruptedException, TaskTimeoutException {
        if (!completed.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
            throw new TaskTimeoutException(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return result;
    }

    /**
     * The value, waiting at most the timeout; a timeout or an interrupt ends the wait with an
     * IllegalStateException, which fails the test that waits.
     */
    public Object waitFor(final long timeout, final TimeUnit unit) {
        try {
            return await(unit.toMillis(timeout));
        } catch (final TaskTimeoutException e) {
            throw new IllegalStateException("No result " + e.getMessage(), e);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for a result", e);
        }
    }
}
