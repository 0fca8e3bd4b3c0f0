/*
 * Stores booleans in a fixed array around a moving newest index: the first add writes slot 0, age
 * 0 is the latest value, and size counts valid entries up to the capacity.
 */
package unnamed;

/**
 * A BooleanHistory in a ring of fixed capacity; once full, each new value replaces the oldest.
 */
public class RingBooleanHistory implements BooleanHistory {

    private final boolean[] ring;
    private int newest = -1;
    private int size;

    public RingBooleanHistory(int capacity) {
        assert Checks.check(capacity > 0);
        ring = new boolean[capacity];
    }

    @Override
    public void add(boolean value) {
        newest = (newest + 1) % ring.length;
        ring[newest] = value;
        if (size < ring.length) {
            size++;
        }
    }

    @Override
    public boolean get(int age) {
        if (age < 0 || age >= size) {
            throw new IndexOutOfBoundsException("Age " + age + " for size " + size);
        }
        // Adding ring.length keeps the index non-negative: with capacity 4, newest 1 and age 3,
        // the slot is (1 - 3 + 4) % 4 = 2.
        return ring[(newest - age + ring.length) % ring.length];
    }

    @Override
    public void clear() {
        newest = -1;
        size = 0;
    }
}
