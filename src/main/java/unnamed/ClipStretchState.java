package unnamed;

import java.util.Collection;

public class ClipStretchState {
    protected Project2 project2;

    protected Collection collection;

    protected double value;

    protected boolean flag;

    public ClipStretchState(Project2 project2, Collection collection, double value, boolean flag)
    {
        this.project2 = project2;
        this.collection = collection;
        this.value = value;
        this.flag = flag;
    }

    /** Moves the stretch on to the amount given: the value the queued stretch applies. */
    public void update(final double delta)
    {
        this.value = delta;
    }
}
