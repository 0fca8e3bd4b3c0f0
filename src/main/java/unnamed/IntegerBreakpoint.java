/*
 * Exposes a breakpoint's integer value through its single getter.
 */
package unnamed;

public interface IntegerBreakpoint {
  int getValue();
}
