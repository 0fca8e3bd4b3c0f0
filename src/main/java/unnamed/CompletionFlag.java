package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.drarovan.base.testing.Awaitable;

/**
 * A callback that marks that some work ended, successfully or not, and that a test waits on.
 */
public class CompletionFlag implements Envelope, Awaitable {
    private final CountDownLatch completed = new CountDownLatch(1);

    @Override
    public void onSuccess() {
        completed.countDown();
    }

    /**
     * A failed end is still an end: the waiter goes on.
     */
    @Override
    public void onFailure(final Exception e) {
        completed.countDown();
    }

    @Override
    public Object await(final long timeoutMillis) throws InterruptedException, TaskTimeoutException {
        if (!completed.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
            throw new TaskTimeoutException(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return null;
    }
}
