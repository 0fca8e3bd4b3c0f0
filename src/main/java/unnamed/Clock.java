package unnamed;

/**
 * The wall clock the clips stamp their changes with.
 */
final class Clock {
    private Clock() {
    }

    /** The current time in milliseconds since the epoch. */
    static long now() {
        return System.currentTimeMillis();
    }
}
