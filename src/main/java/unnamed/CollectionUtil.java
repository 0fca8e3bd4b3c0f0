package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Helpers for handing on groups of objects as collections.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    /**
     * The items as a collection: a collection itself as it is, any other group copied in its
     * order.
     */
    public static Collection toCollection(final Iterable items) {
        if (items instanceof Collection) {
            return (Collection) items;
        }
        final Collection result = new ArrayList();
        for (final Object item : items) {
            result.add(item);
        }
        return result;
    }
}
