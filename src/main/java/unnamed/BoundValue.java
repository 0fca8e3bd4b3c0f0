/*
 * An empty marker interface: it declares no methods or constants.
 */
package unnamed;

public interface BoundValue {
}
