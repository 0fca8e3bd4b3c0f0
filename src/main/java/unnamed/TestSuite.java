package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * A node of the test tree that holds other nodes: its counts are the sums over the tests below it,
 * and running it runs those tests.
 */
public abstract class TestSuite extends TestNode {
  protected final List<TestNode> nodes = new ArrayList<>();

  protected TestSuite(String id, String category, String label, String detail) {
    super(id, category, label, detail);
  }

  protected TestSuite(com.drarovan.base.io.DataReader src, SerializationContext context, int parentId) throws IOException {
    super(src, context, parentId);
  }

  protected TestSuite(TestSuite wrapped) {
    super(wrapped);
  }

  public List<TestNode> getNodes() {
    return Collections.unmodifiableList(nodes);
  }

  /**
   * The node directly below this suite with the given name, or null when none has it.
   */
  public TestNode findChild(final String name) {
    for (TestNode node : nodes) {
      if (node.getName().equals(name)) {
        return node;
      }
    }
    return null;
  }

  /**
   * A suite was chosen for the latest run when one of its nodes was.
   */
  @Override
  public boolean isSelected() {
    for (TestNode node : nodes) {
      if (node.isSelected()) {
        return true;
      }
    }
    return false;
  }

  /**
   * The number of tests below this suite.
   */
  public int getSize() {
    return getTotalCount();
  }

  /**
   * The number of tests below this suite that have finished, with any outcome.
   */
  public int getCompletedCount() {
    final int[] count = {0};
    forEachChild((Consumer<TestCase>) test -> {
      if (test.getStatus().getValue().isFinished()) {
        count[0]++;
      }
    });
    return count[0];
  }

  public int getTimedOutCount() {
    return countStatus(TestStatus.TIMED_OUT);
  }

  /**
   * Runs the tests below this suite whose phase id is the given one and that the filter accepts.
   */
  public void runPhase(final int phase, Envelope listener, final Predicate filter) {
    getTestRun().runTests(filter(new Predicate<TestCase>() {
      public boolean test(TestCase node) {
        return node.getTestId() == phase && filter.test(node);
      }
    }), listener);
  }

  public void forEach(Consumer consumer) {
    forEachChild(consumer);
  }

  @Override
  public boolean isRunning() {
    for (TestNode node : nodes) {
      if (node.isRunning()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isPassed() {
    return getTotalCount() > 0 && getPassedCount() == getTotalCount();
  }

  /**
   * Finds the node at the path below this suite ('/' separated, relative to the root); this
   * suite itself for its own path.
   */
  @Override
  public TestNode findByPath(String path) {
    if (getPath().equals(path)) {
      return this;
    }
    for (TestNode node : nodes) {
      final TestNode found = node.findByPath(path);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Runs the tests below this suite that the ignore filter doesn't match, leaving out those
   * whose time limit is above maxDuration seconds when maxDuration is positive.
   */
  @Override
  protected void runInternal(final int maxDuration, Envelope listener, final Predicate ignoreFilter) {
    getTestRun().runTests(filter(new Predicate<TestCase>() {
      public boolean test(TestCase node) {
        if (ignoreFilter != null && ignoreFilter.test(node)) {
          return false;
        }
        return maxDuration <= 0 || node.getTimeoutSecs() <= maxDuration;
      }
    }), listener);
  }

  private int countStatus(final TestStatus status) {
    final int[] count = {0};
    forEachChild((Consumer<TestCase>) test -> {
      if (test.getStatus().getValue() == status) {
        count[0]++;
      }
    });
    return count[0];
  }

  @Override
  public int getTotalCount() {
    int count = 0;
    for (TestNode node : nodes) {
      count += node.getTotalCount();
    }
    return count;
  }

  @Override
  public int getPassedCount() {
    int count = 0;
    for (TestNode node : nodes) {
      count += node.getPassedCount();
    }
    return count;
  }

  @Override
  public int getFailedCount() {
    int count = 0;
    for (TestNode node : nodes) {
      count += node.getFailedCount();
    }
    return count;
  }

  @Override
  public int getErrorCount() {
    int count = 0;
    for (TestNode node : nodes) {
      count += node.getErrorCount();
    }
    return count;
  }

  @Override
  public int getSkippedCount() {
    int count = 0;
    for (TestNode node : nodes) {
      count += node.getSkippedCount();
    }
    return count;
  }

  @Override
  public int getNotRunCount() {
    int count = 0;
    for (TestNode node : nodes) {
      count += node.getNotRunCount();
    }
    return count;
  }

  @Override
  public int getEnabledCount() {
    int count = 0;
    for (TestNode node : nodes) {
      count += node.getEnabledCount();
    }
    return count;
  }

  @Override
  public int getWarningCount() {
    int count = 0;
    for (TestNode node : nodes) {
      count += node.getWarningCount();
    }
    return count;
  }

  /**
   * A suite without nodes is a leaf of its own; otherwise the leaves are those of its nodes.
   */
  @Override
  public void forEachLeaf(Consumer nodeConsumer) {
    if (nodes.isEmpty()) {
      nodeConsumer.accept(this);
      return;
    }
    for (TestNode node : nodes) {
      node.forEachLeaf(nodeConsumer);
    }
  }

  /**
   * Visits the tests below this suite, in tree order.
   */
  @Override
  public void forEachChild(Consumer nodeConsumer) {
    for (TestNode node : nodes) {
      node.forEachChild(nodeConsumer);
    }
  }

  @Override
  protected void writeChildren(Writer writer) throws IOException {
    for (TestNode node : nodes) {
      node.writeChildren(writer);
    }
  }
}
