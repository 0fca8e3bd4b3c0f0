/*
 * Accepts a chosen int value through its single setter.
 */
package unnamed;

public interface IntSelection {
  void setValue(int value);
}
