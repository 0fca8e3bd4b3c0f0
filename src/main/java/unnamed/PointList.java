package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PointList {
    protected final List points;

    public PointList(List points)
    {
        this.points = points;
    }

    /** The selected points as a set, in their list order. */
    public Set asSet()
    {
        return new LinkedHashSet(points);
    }

}
