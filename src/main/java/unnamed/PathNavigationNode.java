/*
 * Navigation node over a test suite whose getChild finds a child by name, wrapping a suite in
 * another path node and anything else, cast to TestCase, in a leaf node that shares this node's
 * parent.
 */
package unnamed;

public class PathNavigationNode extends AbstractNavigationNode {
  public PathNavigationNode(ParentNode parentNode, TestSuite node) {
    super(parentNode, node);
  }

  public AbstractNavigationNode getChild(String name) {
    TestNode node = lookup(() -> ((TestSuite) this.baseNode).findChild(name));
    if (node == null) {
      return null;
    }
    if (node instanceof TestSuite) {
      return new PathNavigationNode(this.getParent(), (TestSuite) node);
    }
    return new LeafNavigationNode(this.getParent(), (TestCase) node);
  }
}
