/*
 * Declares one write-only method that takes a plain boolean value.
 */
package unnamed;

public interface BoolParam {
  void setValue(boolean value);
}
