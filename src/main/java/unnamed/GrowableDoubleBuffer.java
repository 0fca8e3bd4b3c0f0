/*
 * Appends and inserts doubles into an array that starts with 16 slots, and toArray copies out only
 * the filled part.
 */
package unnamed;

import java.util.Arrays;

/**
 * A DoubleCollector backed by an array that doubles its capacity when full.
 */
public class GrowableDoubleBuffer implements DoubleCollector {

    private double[] values = new double[16];
    private int size;

    @Override
    public void add(double value) {
        insert(size, value);
    }

    @Override
    public void insert(int index, double position) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index " + index + " for size " + size);
        }
        // A full array of 16 elements grows to 32, then to 64; starting at 16 keeps size * 2 above
        // zero.
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        // With index equal to size nothing moves, which is how add appends.
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = position;
        size++;
    }

    @Override
    public double[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
