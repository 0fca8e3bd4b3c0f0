package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The items the selection handlers have selected, in the order they were added: a step adds its
 * collection to them or takes it out again.
 */
public final class SelectionOps {
    private static final Set<Object> SELECTED = new LinkedHashSet<>();

    private SelectionOps() {
    }

    public static void addAll(final Collection items) {
        SELECTED.addAll(items);
    }

    public static void removeAll(final Collection items) {
        SELECTED.removeAll(items);
    }

    public static boolean isSelected(final Object item) {
        return SELECTED.contains(item);
    }
}
