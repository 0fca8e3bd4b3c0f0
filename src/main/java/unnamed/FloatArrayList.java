/*
 * Stores floats in an array that doubles its length when full; clear only resets the count and
 * keeps the array.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of float values, kept in an array without boxing.
 */
public class FloatArrayList implements FloatList {

  private float[] values;
  private int size;

  public FloatArrayList(final int capacity) {
    // At least one slot, so doubling still grows a list made with capacity 0.
    values = new float[Math.max(1, capacity)];
  }

  @Override
  public void add(final float value) {
    if (size == values.length) {
      values = Arrays.copyOf(values, values.length * 2);
    }
    values[size++] = value;
  }

  @Override
  public float get(final int index) {
    // Checks against size, not the array's length, so slots past the count cannot be read.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Index " + index + " of " + size);
    }
    return values[index];
  }

  @Override
  public void clear() {
    size = 0;
  }

  public int size() {
    return size;
  }
}
