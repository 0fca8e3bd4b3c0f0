package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A text report on a test node and the tests below it: the failing tests, the regressions against
 * the reference runs added to it, and the messages of the node.
 */
public class TestReport {
  private final TestNode node;
  private final List<TestReport> references = new ArrayList<>();

  public TestReport(TestNode node) {
    this.node = node;
  }

  public TestNode getNode() {
    return node;
  }

  /**
   * Adds the report on the same node in a reference run, to find regressions against.
   */
  public void addReference(TestReport reference) {
    references.add(reference);
  }

  /**
   * The report's text with all its sections.
   */
  @Override
  public String toString() {
    return getSummary(EnumSet.allOf(ReportSection.class));
  }

  /**
   * The report's text, with the sections asked for in their order.
   */
  public String getSummary(EnumSet<ReportSection> sections) {
    final StringBuilder buf = new StringBuilder();
    final List<TestNode> failing = failingLeaves(node);
    for (ReportSection section : sections) {
      switch (section) {
        case APPLICATION_INFO:
          buf.append("Tests: ").append(node.getPath().isEmpty() ? node.getId() : node.getPath()).append('\n');
          break;
        case FAILING_TESTS:
          if (!failing.isEmpty()) {
            buf.append("Failing tests:\n");
            for (TestNode leaf : failing) {
              buf.append(leaf.describeFailure()).append('\n');
            }
          }
          break;
        case REGRESSIONS:
          final List<TestNode> regressions = regressions(failing);
          if (!regressions.isEmpty()) {
            buf.append("Regressions:\n");
            for (TestNode leaf : regressions) {
              buf.append(leaf.describeFailure()).append('\n');
            }
          }
          break;
        case ASSERTIONS:
          final String messages = node.getMessageText(true);
          if (!messages.isEmpty()) {
            buf.append(messages).append('\n');
          }
          break;
      }
    }
    return buf.toString();
  }

  /**
   * The failing tests that pass in every reference run that has them.
   */
  private List<TestNode> regressions(List<TestNode> failing) {
    final Set<String> failingInReference = new HashSet<>();
    final Set<String> inReference = new HashSet<>();
    for (TestReport reference : references) {
      reference.node.forEachLeaf(leaf -> inReference.add(((TestNode) leaf).getPath()));
      for (TestNode leaf : failingLeaves(reference.node)) {
        failingInReference.add(leaf.getPath());
      }
    }
    final List<TestNode> result = new ArrayList<>();
    for (TestNode leaf : failing) {
      if (inReference.contains(leaf.getPath()) && !failingInReference.contains(leaf.getPath())) {
        result.add(leaf);
      }
    }
    return result;
  }

  private static List<TestNode> failingLeaves(TestNode root) {
    final List<TestNode> result = new ArrayList<>();
    root.forEachLeaf(leaf -> {
      if (((TestNode) leaf).hasStatus(Severity.ERROR)) {
        result.add((TestNode) leaf);
      }
    });
    return result;
  }
}
