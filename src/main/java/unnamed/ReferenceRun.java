package unnamed;

/**
 * The results of an earlier test run that a report compares the current one with: the tree of
 * nodes loaded from its results file.
 */
public class ReferenceRun {
  private final TestGroup root;

  public ReferenceRun(TestGroup root) {
    this.root = root;
  }

  public TestGroup getRoot() {
    return root;
  }
}
