/*
 * Immutable record of a drag's target state, a timestamp and the side a drop lands on; equality
 * uses the target and side but not the time.
 */
package unnamed;

public class DropTarget
{
    /**
     * Maps a fraction from 0 to 1 to a side. Split targets use thirds, so 0.5 gives ONTO and 0.7
     * gives AFTER. Other targets split at one half, so 0.5 gives AFTER.
     */
    public static DropSide sideFromFraction(final float fraction, final boolean isSplit)
    {
        assert Assertions4.check(fraction >= 0.0F && fraction <= 1.0F);
        if (isSplit)
        {
            if (fraction <= 1.0F/3)
                return DropSide.BEFORE;
            if (fraction <= 2.0F/3)
                return DropSide.ONTO;
            return DropSide.AFTER;
        }
        else
        {
            if (fraction < 0.5F)
                return DropSide.BEFORE;
            return DropSide.AFTER;
        }
    }

    public DropTarget(final DragState target, final long time, final DropSide side)
    {
        assert Assertions4.check(target != null);
        assert Assertions4.check(side != null);
        this.target = target;
        this.time = time;
        this.side = side;
    }

    public DragState getTarget()
    { return target; }

    public long getTime()
    { return time; }

    public DropSide getSide()
    { return side; }

    /**
     * Time is ignored, so drops with the same state and side are equal whatever their times;
     * hashCode uses the same two fields.
     */
    @Override
    public boolean equals(final Object o)
    {
        if (o == null || !(o instanceof DropTarget))
            return false;
        DropTarget dt = (DropTarget)o;
        return side == dt.side && target.equals(dt.target);
    }

    @Override
    public int hashCode()
    { return side.hashCode() + target.hashCode(); }

    private final DragState target;
    private final long time;
    private final DropSide side;
}
