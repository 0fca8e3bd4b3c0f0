/*
 * Orders Doubles from largest to smallest by negating Double.compareTo; a null argument throws
 * NullPointerException.
 */
package unnamed;

import java.util.Comparator;

class ReverseDoubleComparator implements Comparator<Double> {
    public int compareReversed(Double o1, Double o2) {
        return -o1.compareTo(o2);
    }

    @Override
    public int compare(Double o1, Double o2) { return compareReversed(o1, o2); }
}
