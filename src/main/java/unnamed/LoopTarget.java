/*
 * Declares an empty interface with no methods, constants or default behaviour.
 */
package unnamed;

public interface LoopTarget {
}
