/*
 * Holds no members; implementing it just tags a type as such.
 */
package unnamed;

public interface ControllerContext {
}
