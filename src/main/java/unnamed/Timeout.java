package unnamed;

/**
 * A time limit, in milliseconds.
 */
public class Timeout implements TimeoutValue {
    private final long millis;

    public Timeout(final long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }

    /** Whether the limit has passed for something started at the given time (milliseconds). */
    public boolean hasExpired(final long startMillis, final long nowMillis) {
        return nowMillis - startMillis >= millis;
    }
}
