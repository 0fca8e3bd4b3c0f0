/*
 * Declares no members beyond those inherited from ListenerNode.
 */
package unnamed;

public interface ListenerSource extends ListenerNode {
}
