package unnamed;

import java.util.Collection;

public class ScaleEventsRelativeTx {
    protected AbstractEventAdjuster abstractEventAdjuster;

    protected Project2 project2;

    protected Collection collection;

    public ScaleEventsRelativeTx(AbstractEventAdjuster abstractEventAdjuster, Project2 project2, Collection collection)
    {
        this.abstractEventAdjuster = abstractEventAdjuster;
        this.project2 = project2;
        this.collection = collection;
    }
}
