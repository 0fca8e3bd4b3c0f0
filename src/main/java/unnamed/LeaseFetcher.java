package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Fetches the lease for a value the SDK gave and puts the outcome, a {@link SpliceResult}, into
 * the holder; the thread that asked waits in {@link #await()} until it is there.
 * <p>
 * Stand-in for the lease service: no lease service is reachable from this build, so every fetch
 * is refused (UNKNOWN_ERROR, no value) and the licence check behind it stays in force.
 */
public class LeaseFetcher {

    private final MutableObjectHolder holder;
    private final CountDownLatch done = new CountDownLatch(1);

    public LeaseFetcher(final MutableObjectHolder holder) {
        this.holder = holder;
    }

    /**
     * Fetches the lease for the value and releases the waiting thread, also when the fetch fails.
     */
    public void fetch(final String value) {
        try {
            holder.setValue(new SpliceResult(SpliceStatus.UNKNOWN_ERROR, null));
        } finally {
            done.countDown();
        }
    }

    /**
     * Blocks until {@link #fetch(String)} has put its result into the holder.
     */
    public void await() {
        try {
            done.await();
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
