package unnamed;

/**
 * Size rule that fits the content: as long as the context's minimum, the least the content
 * takes, never shrinking or growing from it (where FillSize takes all the space there is).
 */
public final class FitSize implements TimeSource {
    private static final FitSize INSTANCE = new FitSize();

    public static FitSize create() {
        return INSTANCE;
    }

    private FitSize() {
    }

    @Override
    public long getLength(final TimeContext context) {
        return context.getMin();
    }

    @Override
    public long getMinimum(final TimeContext context) {
        return context.getMin();
    }

    @Override
    public long getMaximum(final TimeContext context) {
        return context.getMin();
    }
}
