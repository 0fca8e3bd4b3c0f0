package unnamed;

/**
 * Gives a range of time for a context: its start, end and length, read from the context unless an
 * implementation resolves them otherwise. The minimum and maximum that a value is clamped to are the
 * range's start and end.
 */
public interface TimeSource {
    default long getStart(final TimeContext context) {
        return context.startTime();
    }

    default long getEnd(final TimeContext context) {
        return context.endTime();
    }

    default long getLength(final TimeContext context) {
        return context.length();
    }

    default long getMinimum(final TimeContext context) {
        return getStart(context);
    }

    default long getMaximum(final TimeContext context) {
        return getEnd(context);
    }

    /** The start a resolver gives for the context: the range's start unless it resolves it otherwise. */
    default long resolveStart(final TimeContext context) {
        return getStart(context);
    }

    default long resolveEnd(final TimeContext context) {
        return getEnd(context);
    }

    /** The value a resolver falls back to: the range's minimum unless it resolves it otherwise. */
    default long resolveDefault(final TimeContext context) {
        return getMinimum(context);
    }

    /** The value of the source for the context: the value a resolver falls back to unless it resolves it otherwise. */
    default long getValue(final TimeContext context) {
        return resolveDefault(context);
    }
}
