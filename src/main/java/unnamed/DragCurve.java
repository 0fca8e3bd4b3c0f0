package unnamed;

import java.util.Arrays;

/**
 * The values a pencil drag records, one per grid step, in the order they are drawn.
 */
public class DragCurve {
    private double[] values = new double[8];
    private int size;

    public void add(final double value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    /**
     * Records the value of the next step, as {@link #add}.
     */
    public void setValue(final double value) {
        add(value);
    }

    public int size() {
        return size;
    }

    public double[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
