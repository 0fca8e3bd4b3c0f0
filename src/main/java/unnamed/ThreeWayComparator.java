package unnamed;

/**
 * Compares two entries given an index; by convention negative, zero or positive orders first
 * before, equal to or after second.
 */
public interface ThreeWayComparator {
   int compare(int index, SortEntry first, SortEntry second);
}
