package unnamed;

import java.util.function.Supplier;

/**
 * Makes the content of a popup each time it opens, from the supplier it was given.
 */
public class PopupContentFactory {
    private final Supplier<Target> supplier;

    public PopupContentFactory(final Supplier<Target> supplier) {
        this.supplier = supplier;
    }

    /** A new content for the popup. */
    public Target createContent() {
        return supplier.get();
    }
}
