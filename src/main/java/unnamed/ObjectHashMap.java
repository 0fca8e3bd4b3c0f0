package unnamed;

import java.util.IdentityHashMap;

/**
 * A map keyed by object identity, as model objects are: two objects are the same key only when
 * they are the same object.
 */
public class ObjectHashMap extends IdentityHashMap<Object, Object> {
    public ObjectHashMap(final int expectedSize) {
        super(expectedSize);
    }
}
