package unnamed;

/**
 * Base of the regions over a start and end time on a modulatable value. A region's state tells
 * whether it spans a real range of a value: it is set by {@link #updateState()}.
 */
public abstract class RegionBase
{
    private ModulatableValueAtom atom;
    private double start;
    private double end;
    private boolean state;

    protected RegionBase()
    {
    }

    protected void initRegion(final ModulatableValueAtom atom, final double start, final double end)
    {
        this.atom = atom;
        this.start = start;
        this.end = end;
    }

    /**
     * Runs at the end of a subclass's init: the state follows the values just set.
     */
    protected void afterInit()
    {
        updateState();
    }

    /**
     * The region has a state when it lies on a value and does not end before it starts.
     */
    public void updateState()
    {
        state = atom != null && start <= end;
    }

    public boolean getState()
    {
        return state;
    }

    /** The object the region stands for: the region itself. */
    public Object getSelf()
    {
        return this;
    }

    public abstract RootNode getRootNode();

    public ModulatableValueAtom getAtom()
    {
        return atom;
    }

    public double getStart()
    {
        return start;
    }

    public double getEnd()
    {
        return end;
    }
}
