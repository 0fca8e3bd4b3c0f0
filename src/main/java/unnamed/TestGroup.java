package unnamed;

import java.io.IOException;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

/**
 * A suite of the test tree as the runner holds and stores it: it attaches its nodes to itself,
 * and the root group holds the session the tree belongs to. In a results file it follows its
 * node fields with the count of its nodes and the nodes.
 */
public class TestGroup extends TestSuite {
  private TestSession session;

  public TestGroup(String id, String category, String label, String detail) {
    super(id, category, label, detail);
  }

  public TestGroup(DataReader input, SerializationContext context, int nodeId) throws IOException {
    super(input, context, nodeId);
    final int count = input.readInt();
    for (int i = 0; i < count; i++) {
      add(TestNode.read(input, context, nodeId));
    }
  }

  /**
   * Copies the group with a copy of each of its nodes; the copy holds no session.
   */
  protected TestGroup(TestGroup wrapped) {
    super(wrapped);
    for (TestNode node : wrapped.nodes) {
      add(node.copy());
    }
  }

  @Override
  public TestNode copy() {
    return new TestGroup(this);
  }

  /**
   * Groups write true as their leading flag so that read() makes a group of them again.
   */
  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public void write(DataWriter dest, SerializationContext context) throws IOException {
    super.write(dest, context);
    dest.write(nodes.size());
    for (TestNode node : nodes) {
      node.write(dest, context);
    }
  }

  public void add(TestNode node) {
    assert DebugUtil.check(node != null && node.getParent() == null);
    node.setParent(this);
    nodes.add(node);
  }

  public void remove(TestNode node) {
    if (nodes.remove(node)) {
      node.setParent(null);
    }
  }

  @Override
  public TestSession getTestRun() {
    return session != null ? session : super.getTestRun();
  }

  void setTestRun(TestSession session) {
    this.session = session;
  }

  @Override
  public TestFlags getFlags() {
    return session != null ? session.getFlags() : super.getFlags();
  }
}
