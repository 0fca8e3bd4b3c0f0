package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * A run of the test tree: the root of the tree, the clients that can run its tests, the queue of
 * tests waiting to run, the flags of the run and the earlier run it is compared with. While tests
 * are queued or running the tree can't be edited.
 */
public abstract class TestSession {
  private final ClientList clients = new ClientList();
  private final TestFlags flags = new TestFlags();
  private final AssertionBreakpoints breakpoints = new AssertionBreakpoints(this::onBreakpointChanged);
  private final Deque<TestCase> queue = new ArrayDeque<>();
  private final List<Envelope> runListeners = new ArrayList<>();
  private TestGroup root;
  private ReferenceRun referenceRun;

  protected TestSession() {
    setRoot(new TestGroup("", "", "", ""));
  }

  public TestGroup getRoot() {
    return root;
  }

  protected void setRoot(TestGroup root) {
    if (this.root != null) {
      this.root.setTestRun(null);
    }
    this.root = root;
    root.setTestRun(this);
  }

  public ClientList getClients() {
    return clients;
  }

  public TestFlags getFlags() {
    return flags;
  }

  public AssertionBreakpoints getAssertionBreakpoints() {
    return breakpoints;
  }

  public ReferenceRun getReferenceRun() {
    return referenceRun;
  }

  public void setReferenceRun(ReferenceRun referenceRun) {
    this.referenceRun = referenceRun;
  }

  /**
   * The tree can be edited while no test is queued or running.
   */
  public boolean isEditable() {
    return queue.isEmpty() && getRunningSize() == 0;
  }

  /**
   * Queues every test below the nodes that isn't queued or running yet, in the order given, and
   * starts what the clients can take. The listener, when there is one, is told once the queue
   * has run empty.
   */
  public void runTests(Collection nodes, Envelope listener) {
    final Set<TestCase> tests = new LinkedHashSet<>();
    for (TestNode node : (Collection<TestNode>) nodes) {
      node.forEachChild((Consumer<TestCase>) tests::add);
    }
    for (TestCase test : tests) {
      if (test.getStatus().getValue() == TestStatus.QUEUED || test.isRunning()) {
        continue;
      }
      test.clearResult();
      test.setSelected(true);
      test.setStatus(TestStatus.QUEUED);
      queue.add(test);
      onQueued(test);
    }
    if (listener != null) {
      runListeners.add(listener);
    }
    startQueued();
    checkDone();
  }

  /**
   * Takes the next queued test, or null when none waits.
   */
  protected TestCase pollQueued() {
    return queue.poll();
  }

  /** How many tests wait in the queue. */
  protected int getQueueSize() {
    return queue.size();
  }

  /**
   * Drops every queued test; they are back to not run.
   */
  protected void clearQueue() {
    for (TestCase test : queue) {
      test.setStatus(TestStatus.NOT_RUN);
    }
    queue.clear();
    checkDone();
  }

  /**
   * Tells the run listeners of a finished run once nothing is queued or running any more.
   */
  protected void checkDone() {
    if (!isEditable() || runListeners.isEmpty()) {
      return;
    }
    final List<Envelope> done = new ArrayList<>(runListeners);
    runListeners.clear();
    for (Envelope listener : done) {
      listener.complete();
    }
  }

  /** How many tests run now. */
  protected abstract int getRunningSize();

  /**
   * Passes a changed assertion breakpoint on to the clients.
   */
  protected abstract void onBreakpointChanged(String assertionId, Boolean enabled);

  /**
   * Starts queued tests on the clients that are free.
   */
  protected abstract void startQueued();

  /**
   * Told after a test went into the queue.
   */
  protected abstract void onQueued(TestCase test);

  /**
   * The clients connected to the run; getValue() gives them as a list.
   */
  public static final class ClientList {
    private final List<TestClient> clients = new ArrayList<>();

    public boolean isEmpty() {
      return clients.isEmpty();
    }

    public List<TestClient> getValue() {
      return new ArrayList<>(clients);
    }

    public void add(TestClient client) {
      clients.add(client);
    }

    public void remove(TestClient client) {
      clients.remove(client);
    }
  }
}
