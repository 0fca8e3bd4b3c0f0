package unnamed;

/**
 * A time signature change on the timeline: where it is (in beats), the time signature's index,
 * how playback behaves at it and its secondary value.
 */
public class Signature implements CurveRef
{
    private double position;
    private final int index;
    private int playBehavior;
    private int secondaryValue;

    private Signature(final double position, final int index)
    {
        this.position = position;
        this.index = index;
    }

    public static Signature create(final double position, final int index)
    {
        return new Signature(position, index);
    }

    public Signature copy()
    {
        final Signature copy = new Signature(position, index);
        copy.playBehavior = playBehavior;
        copy.secondaryValue = secondaryValue;
        return copy;
    }

    @Override
    public double getPosition()
    {
        return position;
    }

    @Override
    public void setPosition(final double position)
    {
        this.position = position;
    }

    /** A signature is a point: its time, start and end are its position. */
    @Override
    public double getTime()
    {
        return position;
    }

    @Override
    public void setTime(final double time)
    {
        position = time;
    }

    @Override
    public double getStart()
    {
        return position;
    }

    @Override
    public double getEnd()
    {
        return position;
    }

    @Override
    public double getEndTime()
    {
        return position;
    }

    /** The point is its own breakpoint and its own range. */
    @Override
    public Object getBreakpoint()
    {
        return this;
    }

    @Override
    public Object getRange()
    {
        return this;
    }

    public int getIndex()
    {
        return index;
    }

    public int getPlayBehavior()
    {
        return playBehavior;
    }

    public void setPlayBehavior(final int playBehavior)
    {
        this.playBehavior = playBehavior;
    }

    public int getSecondaryValue()
    {
        return secondaryValue;
    }

    public void setSecondaryValue(final int secondaryValue)
    {
        this.secondaryValue = secondaryValue;
    }
}
