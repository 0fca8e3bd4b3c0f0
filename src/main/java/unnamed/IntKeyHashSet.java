package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of objects hashed by an int key that a subclass computes from each object
 * ({@link #keyOf(Object)}). The table starts with {@code bitmask + 1} buckets and grows by
 * {@code extendFactor} when it holds more objects than buckets.
 */
public abstract class IntKeyHashSet {
    private List<Object>[] buckets;
    private final int extendFactor;
    private int size;

    protected IntKeyHashSet(final int bitmask, final int extendFactor) {
        this.buckets = newBuckets(bitmask + 1);
        this.extendFactor = Math.max(2, extendFactor);
    }

    public abstract int keyOf(Object object);

    /** Adds the object unless one with the same key is held; returns whether it was added. */
    public boolean add(final Object object) {
        final int key = keyOf(object);
        if (get(key) != null) {
            return false;
        }
        if (this.size >= this.buckets.length) {
            final List<Object>[] old = this.buckets;
            this.buckets = newBuckets(old.length * this.extendFactor);
            for (final List<Object> bucket : old) {
                for (final Object o : bucket) {
                    bucketOf(keyOf(o)).add(o);
                }
            }
        }
        bucketOf(key).add(object);
        this.size++;
        return true;
    }

    /** The object held under the key, or null. */
    public Object get(final int key) {
        for (final Object o : bucketOf(key)) {
            if (keyOf(o) == key) {
                return o;
            }
        }
        return null;
    }

    private List<Object> bucketOf(final int key) {
        return this.buckets[(key & 0x7fffffff) % this.buckets.length];
    }

    @SuppressWarnings("unchecked")
    private static List<Object>[] newBuckets(final int count) {
        final List<Object>[] buckets = new List[Math.max(1, count)];
        for (int i = 0; i < buckets.length; i++) {
            buckets[i] = new ArrayList<>();
        }
        return buckets;
    }
}
