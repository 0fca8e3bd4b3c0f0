package unnamed;

import java.util.Collection;

/**
 * Checks on collections passed to constructors, for use in asserts.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /**
     * Whether the collection is there and holds no null element.
     */
    public static boolean isValid(final Collection collection) {
        if (collection == null)
            return false;
        for (final Object element : collection) {
            if (element == null)
                return false;
        }
        return true;
    }
}
