package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/**
 * Small list operations the lanes and graphs share.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /** The items that the test accepts, in their order. */
    public static <T> List<T> filter(final Collection<? extends T> items, final Predicate<? super T> test) {
        final List<T> result = new ArrayList<>();
        for (final T item : items) {
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Whether the two collections hold the same items, in whatever order. */
    public static boolean sameContents(final Collection<?> first, final Collection<?> second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        final List<Object> rest = new ArrayList<>(first);
        for (final Object item : second) {
            if (!rest.remove(item)) {
                return false;
            }
        }
        return true;
    }
}
