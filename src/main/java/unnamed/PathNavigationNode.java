package unnamed;

public class PathNavigationNode extends AbstractNavigationNode {
  public PathNavigationNode(ParentNode parentNode, ContainerNode node) {
    super(parentNode, node);
  }

  /**
   * Returns null for an unknown name; containers are wrapped for further navigation and anything
   * else becomes a leaf.
   */
  public AbstractNavigationNode getChild(String name) {
    TestNode node = (TestNode) lookup(() -> ((ContainerNode) this.baseNode).findChild(name));
    if (node == null) {
      return null;
    }
    if (node instanceof ContainerNode) {
      return new PathNavigationNode(this.getParent(), (ContainerNode) node);
    }
    return new LeafNavigationNode(this.getParent(), (LeafNode) node);
  }
}
