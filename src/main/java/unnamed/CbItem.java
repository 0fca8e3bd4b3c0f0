/*
 * An empty interface: implementing it adds only the type, no methods.
 */
package unnamed;

public interface CbItem {
}
