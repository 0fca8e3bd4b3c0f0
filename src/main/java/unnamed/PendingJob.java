package unnamed;

/**
 * A job queued to run later that can still be cancelled.
 */
public interface PendingJob {

    boolean cancel();
}
