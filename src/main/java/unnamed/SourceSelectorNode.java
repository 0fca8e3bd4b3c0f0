/*
 * Holds one SourceNode, readable through getSource and replaceable through setSource.
 */
package unnamed;

public interface SourceSelectorNode {
  SourceNode getSource();

  void setSource(SourceNode sourceNode);
}
