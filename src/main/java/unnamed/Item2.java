package unnamed;

/**
 * A queue whose submitted task runs after a delay; a task submitted before the delay ends
 * replaces the one still waiting.
 */
public interface Item2 {
    boolean isPending();

    /** Hands the task to the queue: it runs once the delay is over, unless a later one replaces it. */
    void submit(Runnable task);

    /** Same as {@link #submit(Runnable)}. */
    default void post(final Runnable task) {
        submit(task);
    }
}
