package unnamed;

import java.util.function.Supplier;

/**
 * A step of a navigation through the test tree: the node it stands on and the parent the
 * navigation started from.
 */
public abstract class AbstractNavigationNode {
  private final ParentNode parent;
  protected final Object baseNode;

  protected AbstractNavigationNode(ParentNode parent, Object baseNode) {
    this.parent = parent;
    this.baseNode = baseNode;
  }

  public ParentNode getParent() {
    return parent;
  }

  /** The node the navigation stands on. */
  public Object getBaseNode() {
    return baseNode;
  }

  /**
   * Looks a node up through the finder given; its answer, null where it finds none.
   */
  protected <T> T lookup(Supplier<T> finder) {
    return finder.get();
  }
}
