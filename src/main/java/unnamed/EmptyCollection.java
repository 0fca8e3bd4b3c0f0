/*
 * A single shared ListCollection over the JDK's immutable empty list; the private constructor
 * keeps it the only instance.
 */
package unnamed;

import java.util.Collections;

/**
 * The indexed collection with no items, shared.
 */
public final class EmptyCollection extends ListCollection {
    private static final EmptyCollection INSTANCE = new EmptyCollection();

    private EmptyCollection() {
        super(Collections.emptyList());
    }

    public static EmptyCollection instance() {
        return INSTANCE;
    }
}
