/*
 * Declares a list of long values: appending, reading by index, clearing.
 */
package unnamed;

public interface LongList {
  void add(long value);

  long get(int value);

  void clear();
}
