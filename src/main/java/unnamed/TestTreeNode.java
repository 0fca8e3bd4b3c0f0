package unnamed;

/**
 * A node of the test tree a test connection reads from its client (TestConnection.readTree): a
 * group, a leaf or a test result, known in the tree's paths by its name.
 */
public interface TestTreeNode {
    String getName();
}
