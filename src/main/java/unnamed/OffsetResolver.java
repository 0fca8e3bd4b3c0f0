/*
 * Time source with a fixed start offset. The start is converted by the context and then clamped to
 * the context's minimum and maximum. Both the end and the default resolve to the context's
 * minimum.
 */
package unnamed;

public class OffsetResolver implements TimeSource
{
    private final long start;

    public OffsetResolver(final long start)
    {
        this.start = start;
    }

    private long applyOffset(final TimeContext context)
    {
        return MathUtil2.clamp(context.convert(this.start), context.getMin(), context.getMax());
    }

    @Override
    public long resolveStart(final TimeContext context)
    {
        return this.applyOffset(context);
    }

    @Override
    public long resolveEnd(final TimeContext context)
    {
        return this.resolveDefault(context);
    }

    @Override
    public long resolveDefault(final TimeContext context)
    {
        return context.getMin();
    }
}
