package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Helpers for lists and collections: filtering, comparing by elements or by order, order checks
 * and set operations.
 */
public final class ListFilters {
    /**
     * The filter that lets every event through.
     */
    private static final EventFilter ALL = event -> true;

    private ListFilters() {
    }

    public static EventFilter getInstance() {
        return ALL;
    }

    /**
     * The items the filter accepts, in their order.
     */
    public static List filter(final Collection items, final Filter filter) {
        final List result = new ArrayList();
        for (Object item : items) {
            if (filter.accepts(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The items that are instances of the type, in their order.
     */
    public static List ofType(final Collection items, final Class type) {
        final List result = new ArrayList();
        filterByType(items, result, type);
        return result;
    }

    public static List filterByType(final Collection items, final Class type) {
        return ofType(items, type);
    }

    /**
     * Adds the items that are instances of the type to the target, in their order.
     */
    public static void filterByType(final Collection items, final Collection target, final Class type) {
        for (Object item : items) {
            if (type.isInstance(item)) {
                target.add(item);
            }
        }
    }

    /**
     * True when both hold the same elements, each as often, in any order.
     */
    public static boolean sameElements(final Collection a, final Collection b) {
        if (a.size() != b.size()) {
            return false;
        }
        final Map<Object, Integer> counts = new HashMap<>();
        for (Object item : a) {
            counts.merge(item, 1, Integer::sum);
        }
        for (Object item : b) {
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

    public static boolean sameItems(final Collection a, final Collection b) {
        return sameElements(a, b);
    }

    public static boolean sameContents(final Collection a, final Collection b) {
        return sameElements(a, b);
    }

    public static boolean haveSameElements(final Collection a, final Collection b) {
        return sameElements(a, b);
    }

    /**
     * True when the other object is a collection of the same elements as the items.
     */
    public static boolean isSameAs(final Collection items, final Object other) {
        return other instanceof Collection && sameElements(items, (Collection) other);
    }

    public static boolean containsItem(final Collection items, final Object other) {
        return isSameAs(items, other);
    }

    /**
     * True when both hold equal elements in the same order.
     */
    public static boolean sameOrder(final List a, final List b) {
        return a.equals(b);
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

    /**
     * True when no element is greater than the one after it, in their natural order.
     */
    public static boolean isSorted(final List items) {
        return isSorted(items, (Comparator) Comparator.naturalOrder());
    }

    public static boolean isSorted(final List items, final Comparator comparator) {
        for (int i = 1; i < items.size(); i++) {
            if (comparator.compare(items.get(i - 1), items.get(i)) > 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean sorted(final List items, final Comparator comparator) {
        return isSorted(items, comparator);
    }

    public static boolean containsNoNulls(final Object[] items) {
        for (Object item : items) {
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
     * True when the part stands in the list as an unbroken run, in its order.
     */
    public static boolean containsSequence(final List list, final List part) {
        return Collections.indexOfSubList(list, part) >= 0;
    }

    public static boolean intersects(final Collection a, final Collection b) {
        for (Object item : a) {
            if (b.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The items of a that b does not hold, in their order.
     */
    public static List difference(final Collection a, final Collection b) {
        final List result = new ArrayList();
        for (Object item : a) {
            if (!b.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The items of a that b holds too, in their order.
     */
    public static List intersection(final Collection a, final Collection b) {
        final List result = new ArrayList();
        for (Object item : a) {
            if (b.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static double[] copyOf(final List<Double> values) {
        final double[] result = new double[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /**
     * Where the element at the index of the previous list now stands in the current one. An index
     * past the previous list's end (or of an element no longer there) stays, kept within the
     * current list's end.
     */
    public static int remapIndex(final int index, final List previous, final List current) {
        if (index >= 0 && index < previous.size()) {
            final int newIndex = current.indexOf(previous.get(index));
            if (newIndex >= 0) {
                return newIndex;
            }
        }
        return Math.min(index, current.size());
    }
}
