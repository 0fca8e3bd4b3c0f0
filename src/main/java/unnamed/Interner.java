package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out one shared instance for each group of equal values, so that many equal values take
 * the room of one. Values nobody else holds any more are let go.
 */
public final class Interner {

    public static final Interner INSTANCE = new Interner();

    private final Map<Object, WeakReference<Object>> instances = new WeakHashMap<>();

    private Interner() {
    }

    /**
     * The instance equal to the value that was interned first, or the value itself when it is the
     * first.
     */
    public synchronized Object intern(final Object value) {
        final WeakReference<Object> reference = instances.get(value);
        final Object instance = reference == null ? null : reference.get();
        if (instance != null) {
            return instance;
        }
        instances.put(value, new WeakReference<>(value));
        return value;
    }
}
