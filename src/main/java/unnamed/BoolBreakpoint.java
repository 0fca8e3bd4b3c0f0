/*
 * Declares a single read-only accessor for one boolean value.
 */
package unnamed;

public interface BoolBreakpoint {
  boolean getValue();
}
