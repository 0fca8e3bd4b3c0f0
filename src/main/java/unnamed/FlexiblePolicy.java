package unnamed;

/**
 * Size rule that takes the space there is: as long as the context is, shrinking to the context's
 * minimum and growing to its maximum (where {@link FixedSize} always gives the same length).
 */
public final class FlexiblePolicy implements TimeSource {
    private static final FlexiblePolicy INSTANCE = new FlexiblePolicy();

    public static FlexiblePolicy instance() {
        return INSTANCE;
    }

    private FlexiblePolicy() {
    }

    @Override
    public long getLength(final TimeContext context) {
        return context.length();
    }

    @Override
    public long getMinimum(final TimeContext context) {
        return context.getMin();
    }

    @Override
    public long getMaximum(final TimeContext context) {
        return context.getMax();
    }
}
