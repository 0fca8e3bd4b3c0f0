/*
 * A stateless singleton comparator that orders CurveRef objects by ascending time.
 */
package unnamed;

import java.util.Comparator;

public class DoubleTimeComparator
    implements Comparator
{

    public static DoubleTimeComparator getInstance()
    {
        return INSTANCE;
    }


    public int compareByTime(CurveRef first, CurveRef second)
    {
        return Double.compare(first.getTime(), second.getTime());
    }

    @Override
    public int compare(Object x0, Object x1)
    {
        // Both arguments are cast, so anything that is not a CurveRef throws ClassCastException.
        return compareByTime((CurveRef)x0, (CurveRef)x1);
    }

    private DoubleTimeComparator()
    {
    }

    private static final DoubleTimeComparator INSTANCE = new DoubleTimeComparator();

}
