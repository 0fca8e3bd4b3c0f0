/*
 * Appends longs to a backing array that doubles when full; get checks indexes against the element
 * count, not the capacity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of long values, kept in an array without boxing.
 */
public class LongArrayList implements LongList {

  private long[] values;
  private int size;

  public LongArrayList(final int capacity) {
    // At least one slot, so that doubling from a capacity of 0 or less still grows the array.
    values = new long[Math.max(1, capacity)];
  }

  @Override
  public void add(final long value) {
    if (size == values.length) {
      values = Arrays.copyOf(values, values.length * 2);
    }
    values[size++] = value;
  }

  @Override
  public long get(final int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Index " + index + " of " + size);
    }
    return values[index];
  }

  @Override
  public void clear() {
    // Keeps the array and its capacity; old values stay until add overwrites them.
    size = 0;
  }

  public int size() {
    return size;
  }
}
