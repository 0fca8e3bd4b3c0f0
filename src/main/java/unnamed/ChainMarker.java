/*
 * Adds no members to PositionalSelector; it serves only as a type to implement or test against.
 */
package unnamed;

public interface ChainMarker extends PositionalSelector {
}
