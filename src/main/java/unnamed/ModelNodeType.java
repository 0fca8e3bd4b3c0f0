/*
 * An empty interface; it adds no members to its implementers.
 */
package unnamed;

public interface ModelNodeType {
}
