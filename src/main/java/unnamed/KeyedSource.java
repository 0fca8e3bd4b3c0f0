/*
 * Declares no members; it only names a subtype of KeyedNode.
 */
package unnamed;

public interface KeyedSource extends KeyedNode {
}
