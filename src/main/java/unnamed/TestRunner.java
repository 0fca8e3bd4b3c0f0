package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

/**
 * The test runner: it hands the queued tests of its session to the connected application
 * instances, one test per connection at a time, records which tests each connection ran in
 * which order, shows the on/off options the application reported as check options (a change
 * goes to every connection), and saves or loads the results of a run.
 * The views that listen to it are told when a test went into the queue and when one finished.
 */
public class TestRunner extends TestSession {
  private final List<TestConnection> connections = new ArrayList<>();
  private final Map<TestConnection, TestCase> running = new LinkedHashMap<>();
  private final Map<String, List<TestCase>> runOrders = new LinkedHashMap<>();
  private final List<CheckOption> options = new ArrayList<>();
  private final List<TestListener> listeners = new ArrayList<>();
  private final BoolValue statusParameter = new BoolValue(false);
  private final BoolValue ignoreTimeouts = new BoolValue(false);
  private final BoolValue breakOnAssert = new BoolValue(false);
  private final BoolValue breakOnError = new BoolValue(false);
  private final BoolValue breakOnWarning = new BoolValue(false);
  private final BoolValue autoCorrect = new BoolValue(false);
  // The counts the runner's status line shows, brought up to date with its status.
  private final SettableKeyHandle totalCount = new SettableKeyHandle(0);
  private final SettableKeyHandle passedCount = new SettableKeyHandle(0);
  private final SettableKeyHandle failedCount = new SettableKeyHandle(0);
  private final SettableKeyHandle queuedCount = new SettableKeyHandle(0);
  private final SettableKeyHandle runningCount = new SettableKeyHandle(0);
  private final SettableKeyHandle clientCount = new SettableKeyHandle(0);

  public TestRunner() {
  }

  /**
   * Adds a connected application instance; it takes queued tests from now on.
   */
  public void addConnection(final TestConnection connection) {
    assert DebugUtil.check(connection != null && !connections.contains(connection));
    connections.add(connection);
    for (PluginInfo info : (List<PluginInfo>) connection.getPluginInfos()) {
      addOption(info);
    }
    // The tests of the first connection make the tree the runner shows and runs.
    if (getRoot().getNodes().isEmpty()) {
      addNodes(getRoot(), connection.getRootNode());
    }
    connection.setExitListener(new ExitListener() {
      public void treeChanged(TestConnection changed) {
        if (isEditable()) {
          for (TestNode node : new ArrayList<>(getRoot().getNodes())) {
            getRoot().remove(node);
          }
          addNodes(getRoot(), changed.getRootNode());
          updateStatus();
        }
      }

      // A connection closes once a test on it timed out: it takes no more tests.
      public void testTimedOut(TestConnection timedOut) {
        connections.remove(timedOut);
        updateStatus();
      }

      // Told on the thread that found the connection closed.
      public void connectionClosed(TestConnection closed) {
        closed.getEventDispatcher().asyncExec(() -> {
          connections.remove(closed);
          updateStatus();
        });
      }
    });
    getClients().add(new TestClient() {
      public boolean supports(TestNode node) {
        return !connection.isClosed() && connection.isKnownPath(node);
      }

      public void report(TestNode node, String groupId, Object data) {
        connection.reportTest(node, groupId, String.valueOf(data));
      }
    });
    startQueued();
  }

  /**
   * Adds the groups and tests of a connection's tree below the group, in the tree's order; a
   * result the tree holds at a node is a test of its own there (see nodeResult).
   */
  private static void addNodes(final TestGroup group, final ParameterGroup4 node) {
    for (Object child : node.getChildren()) {
      if (child instanceof ParameterGroup4 sub) {
        final TestGroup subGroup = new TestGroup(sub.getName(), sub.getCategory(), "", sub.getCreator());
        group.add(subGroup);
        addNodes(subGroup, sub);
      }
      else if (child instanceof LeafNode leaf) {
        group.add(new TestCase(leaf.getName(), leaf.getPath(), "", leaf.getDisplayName(), group.getNodes().size(), leaf.getValue()));
      }
      else if (child instanceof TestResult result) {
        group.add(nodeResult(result, group.getNodes().size()));
      }
    }
  }

  /**
   * A node's own result (a failure the application met while listing the node's tests, "No files
   * to test" say), named by its message: a test that ended with it, counted with the others and
   * shown as run. It is not queued again, as the application holds no test at its path; the
   * tree the connection sends again on refresh brings it anew.
   */
  private static TestCase nodeResult(final TestResult result, final int testId) {
    final TestCase test = new TestCase(result.getName(), "", "", "", testId, 0) {
      @Override
      public void forEachChild(final Consumer nodeConsumer) {
      }
    };
    test.setResult(result);
    test.setSelected(true);
    return test;
  }

  public List<TestConnection> getConnections() {
    return new ArrayList<>(connections);
  }

  public void addListener(TestListener listener) {
    listeners.add(listener);
  }

  public void removeListener(TestListener listener) {
    listeners.remove(listener);
  }

  /**
   * On while tests are queued or running.
   */
  public BoolValue getStatusParameter() {
    return statusParameter;
  }

  public BoolValue isIgnoreTimeouts() {
    return ignoreTimeouts;
  }

  public BoolValue isBreakOnAssert() {
    return breakOnAssert;
  }

  public BoolValue isBreakOnError() {
    return breakOnError;
  }

  public BoolValue isBreakOnWarning() {
    return breakOnWarning;
  }

  public BoolValue isAutoCorrect() {
    return autoCorrect;
  }

  public KeyHandle getTotalCount() {
    return totalCount;
  }

  public KeyHandle getPassedCount() {
    return passedCount;
  }

  public KeyHandle getFailedCount() {
    return failedCount;
  }

  public KeyHandle getQueuedCount() {
    return queuedCount;
  }

  public KeyHandle getRunningCount() {
    return runningCount;
  }

  @Override
  protected int getRunningSize() {
    return running.size();
  }

  /**
   * Records a failure the application met outside a check (an engine error, say) as the result of
   * each test that runs now.
   */
  public void addFailure(final TestFailure failure) {
    for (final TestCase test : new ArrayList<>(running.values())) {
      test.setResult(failure);
    }
  }

  public KeyHandle getClientCount() {
    return clientCount;
  }

  /**
   * The on/off options of the application, one check option for each name the connections
   * reported.
   */
  public List<CheckOption> getRecentResults() {
    return new ArrayList<>(options);
  }

  private void addOption(final PluginInfo info) {
    for (CheckOption option : options) {
      if (option.getName().equals(info.getName())) {
        return;
      }
    }
    final CheckOption option = new CheckOption(info.getName(), info.getValue());
    getFlags().set(info.getName(), info.getValue());
    option.getParameter().addListener(value -> {
      getFlags().set(option.getName(), (Boolean) value);
      for (TestConnection connection : connections) {
        if (!connection.isClosed()) {
          connection.sendStringFlag(option.getName(), (Boolean) value);
        }
      }
    });
    options.add(option);
  }

  /**
   * The names of the connections that ran tests, in the order they first ran one.
   */
  public List<String> getSuiteNames() {
    return new ArrayList<>(runOrders.keySet());
  }

  /**
   * The tests the connection of that name ran, in the order it ran them.
   */
  public List<TestCase> getTests(String name) {
    final List<TestCase> tests = runOrders.get(name);
    return tests != null ? new ArrayList<>(tests) : new ArrayList<>();
  }

  /**
   * Forgets the outcome of every test of the tree and the recorded run orders, and asks each
   * connection to list its tests again: the tree it sends back takes the place of this one
   * (treeChanged).
   */
  public void refresh() {
    if (!isEditable()) {
      return;
    }
    getRoot().forEachChild((Consumer<TestCase>) TestCase::clearResult);
    runOrders.clear();
    for (TestConnection connection : connections) {
      if (!connection.isClosed()) {
        connection.refresh();
      }
    }
    updateStatus();
  }

  /**
   * Drops the queued tests and asks each connection to cancel the test it runs.
   */
  public void stop() {
    clearQueue();
    for (TestConnection connection : connections) {
      if (!connection.isClosed()) {
        connection.cancelAll();
      }
    }
    updateStatus();
  }

  @Override
  protected void onBreakpointChanged(String assertionId, Boolean enabled) {
    for (TestConnection connection : connections) {
      if (!connection.isClosed()) {
        connection.setOption(assertionId, enabled);
      }
    }
  }

  @Override
  protected void onQueued(TestCase test) {
    updateStatus();
    for (TestListener listener : new ArrayList<>(listeners)) {
      if (listener instanceof TestQueueListener queueListener) {
        queueListener.onTestQueued(test);
      }
    }
  }

  @Override
  protected void startQueued() {
    for (final TestConnection connection : connections) {
      if (connection.isClosed() || running.containsKey(connection)) {
        continue;
      }
      final TestCase test = pollQueued();
      if (test == null) {
        break;
      }
      running.put(connection, test);
      test.setStatus(TestStatus.RUNNING);
      test.setRunOn(connection.getName());
      runOrders.computeIfAbsent(connection.getName(), name -> new ArrayList<>()).add(test);
      connection.startTest(test, new Completion() {
        public void fail(String text) {
          failed(text);
        }

        public void completed() {
          finished(test, connection, null);
        }

        public void failed(String text) {
          finished(test, connection, text);
        }

        public void onFailure(String text) {
          failed(text);
        }

        public void onSuccess() {
          completed();
        }
      });
    }
    updateStatus();
  }

  /**
   * A test without a result, or still running, when it completes passed; one that failed gets the
   * failure text as its result.
   */
  private void finished(TestCase test, TestConnection connection, String failure) {
    if (running.get(connection) != test) {
      return;
    }
    running.remove(connection);
    if (!test.hasResult() || test.isRunning()) {
      if (failure != null) {
        test.setResult(new TestFailure(failure));
      }
      else {
        test.setStatus(TestStatus.PASSED);
      }
    }
    for (TestListener listener : new ArrayList<>(listeners)) {
      listener.onTestFinished(test, connection, this);
    }
    startQueued();
    checkDone();
  }

  /** The run's state and counts as they are now, for the views that follow them. */
  private void updateStatus() {
    statusParameter.setBoolValue(!isEditable());
    totalCount.setValue(getRoot().getTotalCount());
    passedCount.setValue(getRoot().getPassedCount());
    failedCount.setValue(getRoot().getFailedCount());
    queuedCount.setValue(getQueueSize());
    runningCount.setValue(running.size());
    clientCount.setValue(connections.size());
  }

  /**
   * Writes the tree with the outcome of each test to the file.
   */
  public void save(File file) throws IOException {
    try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
      getRoot().write(writerFor(out), null);
    }
  }

  /**
   * Takes the tree and its outcomes from a file that save() wrote, in place of the current one;
   * the loaded tests move into the root the views show, as a connection's changed tree does.
   */
  public void load(File file) throws IOException {
    if (!isEditable()) {
      throw new IOException("Can't load test results while tests run");
    }
    final TestGroup loaded = readTree(file);
    for (TestNode node : new ArrayList<>(getRoot().getNodes())) {
      getRoot().remove(node);
    }
    for (TestNode node : new ArrayList<>(loaded.getNodes())) {
      loaded.remove(node);
      getRoot().add(node);
    }
    runOrders.clear();
    updateStatus();
  }

  /**
   * Takes a file that save() wrote as the earlier run the reports compare with.
   */
  public void loadPrevious(File file) throws IOException {
    setReferenceRun(new ReferenceRun(readTree(file)));
  }

  private static TestGroup readTree(File file) throws IOException {
    try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
      final TestNode node = TestNode.read(readerFor(in), null, 0);
      if (!(node instanceof TestGroup)) {
        throw new IOException("Not a test results file: " + file);
      }
      return (TestGroup) node;
    }
  }

  private static DataWriter writerFor(final DataOutputStream out) {
    return new DataWriter() {
      public void write(String value) throws IOException {
        out.writeUTF(value != null ? value : "");
      }

      public void write(boolean value) throws IOException {
        out.writeBoolean(value);
      }

      public void write(int value) throws IOException {
        out.writeInt(value);
      }

      public void write(double value) throws IOException {
        out.writeDouble(value);
      }

      public void writeString(String value) throws IOException {
        write(value);
      }
    };
  }

  private static DataReader readerFor(final DataInputStream in) {
    return new DataReader() {
      public boolean readBoolean() throws IOException {
        return in.readBoolean();
      }

      public double readDouble() throws IOException {
        return in.readDouble();
      }

      public int readInt() throws IOException {
        return in.readInt();
      }

      public String readString() throws IOException {
        return in.readUTF();
      }
    };
  }
}
