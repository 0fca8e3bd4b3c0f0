/*
 * Declares an empty interface; implementing it adds no methods, fields or state.
 */
package unnamed;

public interface ClipBounds {
}
