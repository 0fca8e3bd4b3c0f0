/*
 * Collects doubles in an array that grows as needed and hands back a copy trimmed to the filled
 * entries.
 */
package unnamed;

import java.util.Arrays;

/**
 * The time positions collected, in the order they were added.
 */
public class PositionList implements PositionCollector {
    private double[] positions = new double[16];

    private int count;

    @Override
    public void add(final double position) {
        if (count == positions.length) {
            // Doubles the array when it is full: the seventeenth add grows it from 16 to 32 slots.
            positions = Arrays.copyOf(positions, count * 2);
        }
        positions[count++] = position;
    }

    @Override
    public double[] toArray() {
        return Arrays.copyOf(positions, count);
    }
}
