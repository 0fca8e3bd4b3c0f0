package unnamed;

public interface TimeContext {
    long startTime();

    long endTime();

    long length();

    long convert(long value);

    long getMin();

    long getMax();

    /** The context's time for the offset: the offset converted as {@link #convert} does. */
    default long resolve(final long offset) {
        return convert(offset);
    }
}
