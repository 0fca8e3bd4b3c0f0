/*
 * Float values that can be added, read back by index and cleared.
 */
package unnamed;

public interface FloatList {
  void add(float value);

  float get(int value);

  void clear();
}
