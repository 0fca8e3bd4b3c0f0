/*
 * Stores doubles unboxed in an array that doubles its length when full. Every read and write index
 * is checked against the element count.
 */
package unnamed;

import java.util.Arrays;

/**
 * A double list held in an array that grows as values are added.
 */
public class DoubleArrayList implements DoubleList {
    /**
     * Slots from size onward are spare capacity and are never read.
     */
    private double[] values;
    private int size;

    public DoubleArrayList(final int capacity) {
        // There is always at least one slot, so doubling in addDouble always grows the array: a
        // capacity of 0 gives length 1, then 2, then 4.
        values = new double[Math.max(capacity, 1)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public double getDouble(final int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public void setDouble(final int index, final double value) {
        checkIndex(index);
        values[index] = value;
    }

    @Override
    public void addDouble(final double value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, values.length * 2);
        }
        values[size++] = value;
    }

    private void checkIndex(final int index) {
        // The check is against size, not capacity, so spare slots stay out of reach.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of 0.." + size);
        }
    }
}
