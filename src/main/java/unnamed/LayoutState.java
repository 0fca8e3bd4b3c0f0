/*
 * An empty interface: implementing it requires no methods of a type.
 */
package unnamed;

public interface LayoutState {
}
