package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The points of an automation lane's curve, taken when asked for: a list of them that also
 * counts them as one pass over them does (an automation lane's points are read both ways).
 */
public class AutomationPointList extends ArrayList<AutomationRegion>
{
    public AutomationPointList(final Collection<AutomationRegion> points)
    {
        super(points);
    }

    /** The number of points, as a pass over them counts them. */
    public long count()
    {
        return size();
    }
}
