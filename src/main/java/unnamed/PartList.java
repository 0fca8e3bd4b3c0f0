package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The parts a menu offers: those of the given parts (a collection or an array) that pass the
 * filter, in the comparator's order (in their own order while there is none).
 */
public class PartList {
    private final Object parts;
    private Predicate filter;
    private Comparator comparator;

    public PartList(Object parts) {
        this.parts = parts;
    }

    public void setFilter(Predicate filter) {
        this.filter = filter;
    }

    public void setComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    /** The parts that pass the filter, in order. */
    public List getItems() {
        final Collection source = parts instanceof Collection ? (Collection) parts
                : parts instanceof Object[] ? Arrays.asList((Object[]) parts) : new ArrayList();
        final List items = new ArrayList();
        for (Object part : source) {
            if (filter == null || filter.test(part)) {
                items.add(part);
            }
        }
        if (comparator != null) {
            items.sort(comparator);
        }
        return items;
    }
}
