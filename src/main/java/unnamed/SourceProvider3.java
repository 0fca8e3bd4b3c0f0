/*
 * Supplies a source node and by default serves it as both base node and view; the casts fail
 * unless the source is both.
 */
package unnamed;

public interface SourceProvider3 extends SourceContainer {
   SourceNode getSource();

   @Override
   default NodeBase getBaseNode() {
      return (NodeBase) this.getSource();
   }

   @Override
   default NodeView getNodeView() {
      return (NodeView) this.getSource();
   }
}
