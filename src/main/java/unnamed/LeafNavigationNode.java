package unnamed;

/**
 * The end of a navigation through the test tree: a single test, below which there is nothing to
 * navigate.
 */
public class LeafNavigationNode extends AbstractNavigationNode {
  public LeafNavigationNode(ParentNode parentNode, TestCase node) {
    super(parentNode, node);
  }

  public TestCase getTest() {
    return (TestCase) this.baseNode;
  }
}
