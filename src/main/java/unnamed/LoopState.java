/*
 * Declares an empty interface; it adds no methods or constants.
 */
package unnamed;

public interface LoopState {
}
