package unnamed;

/**
 * A time signature change on the timeline: where it is (in beats), the time signature's index,
 * how playback behaves at it and its secondary value.
 */
public class Signature
{
    private final double position;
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

    public double getPosition()
    {
        return position;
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
