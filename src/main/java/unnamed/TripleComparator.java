package unnamed;

/**
 * Converts an integer value of the first parameter to the value it has in the second parameter;
 * DeviceConverter keeps one per source parameter.
 */
public interface TripleComparator
{
    int compare(final int t1, final IntegerParameter o1, final IntegerParameter o2);
}
