/*
 * An interface that declares no members and extends no other interface.
 */
package unnamed;

public interface NumberNode {
}
