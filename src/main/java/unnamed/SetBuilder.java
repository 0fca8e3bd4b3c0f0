package unnamed;

import java.util.HashSet;

/**
 * A set being filled before it is copied into an unmodifiable set; made with room for the number
 * of elements it is expected to take.
 */
public class SetBuilder<E> extends HashSet<E> {

    public SetBuilder(final int expectedSize) {
        super(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }
}
