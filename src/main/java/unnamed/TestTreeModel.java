package unnamed;

/**
 * The model of the test tree: the root node of the tests the runner knows.
 */
public class TestTreeModel {
    private final TestNode root;

    public TestTreeModel(TestNode root) {
        this.root = root;
    }

    public TestNode getRoot() {
        return root;
    }
}
