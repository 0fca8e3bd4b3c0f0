package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Sets made from a few given elements (a device type's content types).
 */
public final class SetUtils {
    private SetUtils() {
    }

    /**
     * An unmodifiable set of the elements, in the order given; a repeated element is kept once.
     */
    @SafeVarargs
    public static <T> Set<T> of(final T... elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
