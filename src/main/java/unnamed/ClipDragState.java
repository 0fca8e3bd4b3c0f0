package unnamed;

import java.util.Collection;

public class ClipDragState {
    protected Project2 project2;

    protected Collection collection;

    protected boolean flag;

    protected double value;

    public ClipDragState(Project2 project2, Collection collection, boolean flag, double value)
    {
        this.project2 = project2;
        this.collection = collection;
        this.flag = flag;
        this.value = value;
    }

    /** Moves the drag on to the time given: the value the queued drag applies. */
    public void update(final double time)
    {
        this.value = time;
    }
}
