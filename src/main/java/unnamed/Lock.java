/*
 * An empty interface: implementing it adds no methods and no state.
 */
package unnamed;

public interface Lock {
}
