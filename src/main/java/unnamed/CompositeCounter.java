package unnamed;

/**
 * A time source whose value is the context's value for an offset, clamped to
 * the range of an inner time source.
 */
public class CompositeCounter implements TimeSource {

    private final long offset;
    private final TimeSource inner;

    /**
     * Constructor
     *
     * @param offset the offset, must not be negative.
     * @param inner  the source providing the range.
     */
    public CompositeCounter(long offset, TimeSource inner) {
        assert AssertUtil.check(offset >= 0);
        assert AssertUtil.check(inner != null);

        this.offset = offset;
        this.inner = inner;
    }

    /**
     * Constructor
     *
     * @param offset the offset, must not be negative.
     */
    public CompositeCounter(long offset) {
        // Uses the position extractor's range by default.
        this(offset, PositionExtractor.getInstance());
    }

    @Override
    public long getMinimum(TimeContext ctx) {
        return inner.getMinimum(ctx);
    }

    @Override
    public long getMaximum(TimeContext ctx) {
        return inner.getMaximum(ctx);
    }

    @Override
    public long getValue(TimeContext ctx) {
        // The argument order passes the maximum before the minimum; the resolved value is bounded
        // by the inner source's range, e.g. 150 with range 0..100 gives 100.
        return MathUtil2.clamp(ctx.resolve(offset), inner.getMaximum(ctx),
                inner.getMinimum(ctx));
    }

}
