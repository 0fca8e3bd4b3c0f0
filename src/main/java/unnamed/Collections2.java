package unnamed;

import java.util.Collection;
import java.util.Objects;

/**
 * Helpers over collections.
 */
public final class Collections2 {
    private Collections2() {
    }

    /**
     * Whether the two collections differ: one is null and the other not, or they hold other
     * elements (or the same in another order, for lists).
     */
    public static boolean differ(final Collection first, final Collection second) {
        return !Objects.equals(first, second);
    }
}
