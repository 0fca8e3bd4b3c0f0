/*
 * Declares no members beyond those inherited from SourceNode.
 */
package unnamed;

public interface LoopableSource extends SourceNode {
}
