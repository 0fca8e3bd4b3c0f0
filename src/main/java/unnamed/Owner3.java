/*
 * A member-less interface; holding it adds no methods to call.
 */
package unnamed;

public interface Owner3 {
}
