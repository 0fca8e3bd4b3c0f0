package unnamed;

/**
 * Compares two items, with the extra int passed first.
 */
public interface TripleComparator
{
    int compare(final int t1, final ComparedItem o1, final ComparedItem o2);
}
