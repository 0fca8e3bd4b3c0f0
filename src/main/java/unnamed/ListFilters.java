package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers over lists and collections: filtering, element and order comparisons, sort checks. The
 * shared instance is the event filter that lets every event through.
 */
public final class ListFilters implements EventFilter {
    private static final ListFilters INSTANCE = new ListFilters();

    private ListFilters() {
    }

    public static ListFilters getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean accepts(final Object s) {
        return true;
    }

    /**
     * The items the filter accepts, in their order.
     */
    public static List filter(final Collection items, final Filter filter) {
        final List result = new ArrayList();
        for (final Object item : items) {
            if (filter.accepts(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The items of the given type, in their order.
     */
    public static List ofType(final Collection items, final Class type) {
        final List result = new ArrayList();
        filterByType(items, result, type);
        return result;
    }

    /**
     * Adds the items of the given type to the target, in their order.
     */
    public static void filterByType(final Collection items, final Collection target, final Class type) {
        for (final Object item : items) {
            if (type.isInstance(item)) {
                target.add(item);
            }
        }
    }

    /**
     * Whether both hold the same elements, each as often, in any order.
     */
    public static boolean sameElements(final Collection a, final Collection b) {
        if (a.size() != b.size()) {
            return false;
        }
        final Map<Object, Integer> counts = new HashMap<>();
        for (final Object item : a) {
            counts.merge(item, 1, Integer::sum);
        }
        for (final Object item : b) {
            final Integer count = counts.get(item);
            if (count == null) {
                return false;
            }
            if (count == 1) {
                counts.remove(item);
            } else {
                counts.put(item, count - 1);
            }
        }
        return counts.isEmpty();
    }

    /**
     * Whether both hold equal elements in the same order.
     */
    public static boolean sameOrder(final List a, final List b) {
        if (a.size() != b.size()) {
            return false;
        }
        final Iterator i = a.iterator();
        final Iterator j = b.iterator();
        while (i.hasNext()) {
            if (!java.util.Objects.equals(i.next(), j.next())) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSorted(final List list) {
        return isSorted(list, Comparator.naturalOrder());
    }

    public static boolean isSorted(final List list, final Comparator comparator) {
        for (int i = 1; i < list.size(); i++) {
            if (comparator.compare(list.get(i - 1), list.get(i)) > 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSorted(final int[] values) {
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSorted(final long[] values) {
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean containsNoNulls(final Object[] items) {
        for (final Object item : items) {
            if (item == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasDuplicates(final Collection items) {
        return new HashSet(items).size() != items.size();
    }

    /**
     * Whether the two share at least one element.
     */
    public static boolean intersects(final Collection a, final Collection b) {
        for (final Object item : a) {
            if (b.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The elements of a that b does not hold, in a's order.
     */
    public static Collection difference(final Collection a, final Collection b) {
        final List result = new ArrayList(a);
        result.removeAll(b);
        return result;
    }

    /**
     * The elements of a that b holds too, in a's order.
     */
    public static Collection intersection(final Collection a, final Collection b) {
        final List result = new ArrayList(a);
        result.retainAll(b);
        return result;
    }

    /**
     * Whether the part stands in the list as one unbroken run.
     */
    public static boolean containsSequence(final List list, final List part) {
        return Collections.indexOfSubList(list, part) >= 0;
    }

    /**
     * Maps an index into the previous list onto the current one: the first element from that
     * index on that the current list still holds gives the index; past all of them it is the
     * current list's end.
     */
    public static int remapIndex(final int index, final List previous, final List current) {
        for (int i = index; i < previous.size(); i++) {
            final int mapped = current.indexOf(previous.get(i));
            if (mapped >= 0) {
                return mapped;
            }
        }
        return current.size();
    }

    public static double[] copyOf(final List<Double> values) {
        final double[] result = new double[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }
}
