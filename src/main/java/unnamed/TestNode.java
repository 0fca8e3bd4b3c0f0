/*
 * Base of a tree of test nodes. Each node has an id, a duration, a list of messages and three
 * status flags, and it links to a parent group that leads to the owning session. Nodes are read
 * from and written to a data stream, and they build '/'-separated paths that are used to find the
 * matching node in a reference run. The run helpers gather test cases through the subclass's
 * forEachChild and hand them to the session. Reporting writes XML, fixed-width failure lines and
 * message text, and sends grouped messages to the first connected client that supports the node.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

public abstract class TestNode implements Cloneable {
  /**
   * The holders are final, and only the values inside them change. The getters return the holders
   * themselves, so callers see later updates.
   */
  protected final BoolValue warningFlag = new BoolValue(false);
  protected final BoolValue errorFlag = new BoolValue(false);
  protected final BoolValue runFlag = new BoolValue(false);
  protected final SettableDoubleValue duration = new SettableDoubleValue(0.0);
  protected final MessageList children = new MessageList();
  private final String id;
  private final String category;
  private final String label;
  private final String detail;
  private TestGroup parent;
  private boolean selected;

  /**
   * A leading true builds a TestGroup and false builds a TestCase. Either one reads the rest of
   * the stream.
   */
  public static TestNode read(DataReader input, SerializationContext context, int nodeId) throws IOException {
    if (input.readBoolean()) {
      return new TestGroup(input, context, nodeId);
    }
    return new TestCase(input, context, nodeId);
  }

  protected TestNode(String id, String category, String label, String detail) {
    this.id = id;
    this.category = category;
    this.label = label;
    this.detail = detail;
  }

  /**
   * Only id, duration and the messages are stored in the stream. Category, label and detail become
   * empty, so getName returns the id.
   */
  protected TestNode(DataReader src, SerializationContext context, int parentId) throws IOException {
    id = src.readString();
    category = "";
    detail = "";
    label = "";
    double i = src.readDouble();
    duration.setDoubleValue(i);
    final int messageCount = src.readInt();
    for (int i1 = 0; i1 < messageCount; i1++) {
      final TestMessage message = TestMessage.read(src, context, parentId);
      children.add(message);
    }
  }

  protected TestNode(TestNode wrapped) {
    id = wrapped.id;
    category = wrapped.category;
    detail = wrapped.detail;
    label = wrapped.label;
    // The duration is read through getValueHolder, which returns the wrapped node's duration
    // holder.
    duration.setDoubleValue(wrapped.getValueHolder().getDoubleValue());
    children.addAll(wrapped.children);
  }

  public abstract TestNode copy();

  /**
   * After the leading boolean, the order is id, duration, message count and then each message.
   * This matches what the stream constructor reads back.
   */
  public void write(DataWriter dest, SerializationContext context) throws IOException {
    dest.write(isEnabled());
    dest.write(getId());
    dest.write(duration.getDoubleValue());
    final int count = children.getCount();
    dest.write(count);
    for (TestMessage message : (Iterable<TestMessage>) children) {
      message.write(dest, context);
    }
  }

  public final String getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  /**
   * The label where the node has one, else its id.
   */
  public String getName() {
    return label.isEmpty() ? id : label;
  }

  /**
   * Whether the node was chosen for the latest run.
   */
  public boolean isSelected() {
    return selected;
  }

  void setSelected(boolean selected) {
    this.selected = selected;
  }

  public abstract boolean isRunning();

  public abstract boolean isPassed();

  /**
   * The node itself when the path ('/' separated, relative to the root) is its own, else null.
   */
  public TestNode findByPath(String path) {
    return getPath().equals(path) ? this : null;
  }

  /**
   * The node at the path below this one (see findByPath).
   */
  public TestNode findReporter(String path) {
    return findByPath(path);
  }

  /**
   * @return the full path from the root node to this node, using '/' as separator
   */
  public String getPath() {
    // The root has an empty path and its children return only their id, so the root's id never
    // appears. For root → a → b, a returns "a" and b returns "a/b".
    if (parent == null) {
      return "";
    }
    String path = parent.getPath();
    if (path.isEmpty()) {
      return id;
    }
    return path + '/' + id;
  }

  /**
   * @param context reference node for the path
   * @return the full path from the given context node to this node, using '/' as separator
   */
  public String getPathFrom(TestGroup context) {
    if (parent == null) {
      return "";
    }
    // The path stops at context, whose child returns its id alone. When context is not an
    // ancestor, the recursion reaches the root and the result equals getPath.
    if (parent == context) {
      return getId();
    }
    String path = parent.getPathFrom(context);
    if (path.isEmpty()) {
      return id;
    }
    return path + '/' + id;
  }

  public abstract boolean isEnabled();

  public MessageListView getChildren() {
    return children;
  }

  protected void addChild(TestMessage dest) {
    // These checks run only with assertions enabled. isAttached is true when there is no session
    // or the session is editable.
    assert DebugUtil.check(isAttached());
    assert DebugUtil.check(dest != null);
    assert DebugUtil.check(!children.contains(dest));
    children.add(dest);
  }

  public DescribableMessage findEquivalent(DescribableMessage tcr) {
    // A match needs the exact same class and an equal describe() text. The first match in the
    // message list wins, and null means none matched.
    for (TestMessage box : (Iterable<TestMessage>) children) {
      if (box.getClass() != tcr.getClass()) {
        continue;
      }
      final DescribableMessage candidate = (DescribableMessage)box;
      if (candidate.describe().equals(tcr.describe())) {
        return candidate;
      }
    }
    return null;
  }


  public final TestGroup getParent() {
    return parent;
  }

  void setParent(TestGroup parent) {
    // Exactly one of the old and new parent may be null. So a node is only ever attached while
    // detached, or detached while attached, and moving it needs two calls.
    assert DebugUtil.check(parent == null != (this.parent == null));
    assert DebugUtil.check(parent != this.parent);
    this.parent = parent;
  }

  /**
   * Test if this node is a descendant of the given node
   * <p/>
   * Either a direct child, or belongs to a compound test node
   *
   * @param parent node to test for
   * @return true if this node is attached to the given
   */
  public boolean isDescendantOf(TestSuite parent) {
    if (this.parent == null) {
      return false;
    }
    // The parent chain is compared by identity, and the walk stops at the first match or at the
    // root.
    if (this.parent == parent) {
      return true;
    }
    return this.parent.isDescendantOf(parent);
  }

  public BooleanValue getWarningFlag() {
    return warningFlag;
  }

  public BooleanValue getErrorFlag() {
    return errorFlag;
  }

  public BooleanValue getRunFlag() {
    return runFlag;
  }

  public com.drarovan.ramona.core.RealParameter getValueHolder() {
    return duration;
  }

  @Override
  public final String toString() {
    return getId();
  }

  public TestSession getTestRun() {
    // The lookup goes through the parent, so a node without a parent yields null.
    return parent != null ? parent.getTestRun() : null;
  }

  /**
   * The assertion breakpoints of the session the node belongs to, or null on a detached node.
   */
  public AssertionBreakpoints getAssertionBreakpoints() {
    final TestSession run = getTestRun();
    return run != null ? run.getAssertionBreakpoints() : null;
  }

  /**
   * Sends each correction of the mismatch (the text to find and the text to put in its place) to
   * the client that supports this node, which corrects the expected data.
   */
  public void autoCorrectExpected(DataMismatch mismatch) {
    final TestClient reporter = getDefaultReporter();
    // Without a supporting client, the corrections are dropped silently.
    if (reporter == null) {
      return;
    }
    for (String[] correction : mismatch.getCorrections()) {
      reporter.report(this, correction[0], correction[1]);
    }
  }

  public TestFlags getFlags() {
    return parent != null ? parent.getFlags() : null;
  }

  public void runFailedTests() {
    // The cases below this node whose status is FAILED are passed to the session. The null sits
    // where runAll passes its listener.
    getTestRun().runTests(filter(new Predicate<TestCase>() {
      public boolean test(TestCase node) {
        return node.getStatus().getValue() == TestStatus.FAILED;
      }
    }), null);
  }

  public void runNotRunTests() {
    getTestRun().runTests(filter(new Predicate<TestCase>() {
      public boolean test(TestCase node) {
        return node.getStatus().getValue() == TestStatus.NOT_RUN;
      }
    }), null);
  }

  public void runTestsShuffled() {
    final List<TestCase> list = filter(new Predicate<TestCase>() {
      public boolean test(TestCase node) {
        return true;
      }
    });
    // filter returns a new ArrayList, so shuffling or reversing it affects only this run's order.
    Collections.shuffle(list);
    getTestRun().runTests(list, null);
  }

  public void runTestsReversed() {
    final List<TestCase> list = filter(new Predicate<TestCase>() {
      public boolean test(TestCase node) {
        return true;
      }
    });
    Collections.reverse(list);
    getTestRun().runTests(list, null);
  }

  public void runEnabledTests() {
    getTestRun().runTests(filter(new Predicate<TestCase>() {
      public boolean test(TestCase node) {
        return node.isSelected();
      }
    }), null);
  }

  /**
   * Results come in the order forEachChild visits the test cases, and only those the predicate
   * accepts are kept.
   */
  public List filter(final Predicate predicate) {
    final ArrayList<TestCase> result = new ArrayList<>();
    forEachChild(new Consumer<TestCase>() {
      public void accept(TestCase node) {
        if (predicate.test(node)) {
          result.add(node);
        }
      }
    });
    return result;
  }

  public List getSortedIds() {
    final List<Integer> result = new ArrayList<>();
    // Duplicates are dropped before sorting, so test ids 3, 1, 3 give [1, 3].
    collectIds(result);
    Collections.sort(result);
    return result;
  }

  public void collectIds(final Collection collection) {
    forEachChild(new Consumer<TestCase>() {
      public void accept(TestCase testCase) {
        final int id = testCase.getTestId();
        // Each test id is added once, checked with contains before adding.
        if (!collection.contains(id)) collection.add(id);
      }
    });
  }

  public final void runAll(Envelope listener) {
    // Unlike the filtering helpers, this passes the node itself as the only entry, not its test
    // cases.
    getTestRun().runTests(Collections.singleton(this), listener);
  }

  public final void runChecked(int maxDuration, Envelope listener, Predicate ignoreFilter) {
    // With no client connected, the method logs a warning and fails the listener if one is given.
    // It then returns without calling runInternal.
    if (getTestRun().getClients().isEmpty()) {
      final String errMsg = "Cannot run tests as there are no clients connected";
      DebugUtil.LOG.warn(errMsg);
      if (listener != null) {
        listener.fail(errMsg);
      }
      return;
    }
    runInternal(maxDuration, listener, ignoreFilter);
  }

  protected abstract void runInternal(int maxDuration, Envelope listener, Predicate ignoreFilter);

  protected boolean isAttached() {
    final TestSession tr = getTestRun();
    // A node with no session also counts as attached.
    return tr == null || tr.isEditable();
  }

  public abstract int getTotalCount();

  public abstract int getPassedCount();

  public abstract int getFailedCount();

  public abstract int getErrorCount();

  public abstract int getSkippedCount();

  public abstract int getNotRunCount();

  public abstract int getEnabledCount();

  public abstract int getWarningCount();

  public abstract void forEachLeaf(Consumer nodeConsumer);

  public abstract void forEachChild(Consumer nodeConsumer);

  public final void writeReport(File fileName) throws IOException {
    DebugUtil.LOG.info("Writing XML report file " + fileName.getPath());
    final File parentDir = fileName.getParentFile();
    // Missing parent directories are created before the file is opened. A bare file name has no
    // parent.
    if (parentDir != null) {
      parentDir.mkdirs();
    }
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8));
    // The finally block closes the file even when writing the report throws.
    try {
      writeReport(writer);
    }
    finally {
      writer.close();
    }
  }

  public final void writeReport(Writer writer) throws IOException {
    // The header and root element wrap whatever the subclass writes in writeChildren.
    writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    writer.write("<testsuite>\n");
    writeChildren(writer);
    writer.write("</testsuite>\n");
  }

  protected abstract void writeChildren(Writer writer) throws IOException;

  /**
   * Every char below 32 or above 126, and each of <, & and >, becomes a numeric reference, e.g.
   * 'é' becomes "&#233;". The input is returned unchanged when nothing needed escaping.
   */
  static String escapeXml(String s) {
    if (s == null) {
      return null;
    }
    // Quote characters pass through unchanged. "a<b" becomes "a&#60;b", because '<' is char 60.
    boolean xml = false;
    final StringBuffer buf = new StringBuffer();
    for (int i = 0; i < s.length(); ++i) {
      final char ch = s.charAt(i);
      if (ch == '<' || ch == '&' || ch == '>' || ch > 126 || ch < 32) {
        xml = true;
        buf.append("&#" + (int)ch + ";");
      }
      else {
        buf.append(ch);
      }
    }
    return xml ? buf.toString() : s;
  }

  public TestReport buildReport() {
    final TestReport report = new TestReport(this);
    final TestSession run = getTestRun();
    if (run != null) {
      final ReferenceRun bv = run.getReferenceRun();
      if (bv != null) {
        final String path = getPath();
        // The node with the same path is looked up in the reference run's tree, and its report is
        // attached. Nothing is added when there is no session, no reference run or no node at that
        // path.
        final TestNode node = bv.getRoot().findByPath(path);
        if (node != null) {
          final TestReport buildReport = new TestReport(node);
          report.addReference(buildReport);
        }
      }
    }
    return report;
  }

  public TestMessage getErrorBox() {
    for (TestMessage child : (Iterable<TestMessage>) children) {
      // Only the first ERROR-level message is returned, even when there are several.
      if (child.getLevel() == Severity.ERROR) {
        return child;
      }
    }
    return null;
  }

  public String getFailureMessage() {
    final TestMessage errorBox = getErrorBox();
    // This placeholder is returned when the node has no ERROR message.
    String s = "<unknown>";
    if (errorBox != null) {
      s = errorBox.getText();
    }
    return s;
  }

  final String describeFailure() {
    final String text = getFailureMessage();
    return formatLine(text);
  }

  // Indented path padded or truncated to a fixed column, followed by the message
  String formatLine(String failureMessage) {
    // The indent plus the path fill exactly 100 columns. Path "a/b" gets 4 spaces, "a/b" and 93
    // spaces of padding. A 120-character path is cut to 100 columns, with columns 97 to 99 turned
    // into dots.
    final int width = 100;
    final int indent = 4;

    final StringBuilder buf = new StringBuilder(width + failureMessage.length());
    for (int i = 0; i < indent; i++) {
      buf.append(' ');
    }
    buf.append(getPath());
    if (buf.length() > width) {
      buf.setLength(width);
      for (int i = buf.length() - 3; i < buf.length(); i++) {
        buf.setCharAt(i, '.');
      }
    }
    else {
      while (buf.length() < width) {
        buf.append(' ');
      }
    }
    assert DebugUtil.check(buf.length() == width);
    buf.append(" : ").append(failureMessage);
    return buf.toString();
  }

  public boolean hasStatus(Severity level) {
    for (TestMessage child : (Iterable<TestMessage>) children) {
      if (child.getLevel() == level) {
        return true;
      }
    }
    return false;
  }

  public void writeMessages(Writer writer, boolean full) throws IOException {
    boolean first = true;
    for (TestMessage message : (Iterable<TestMessage>) children) {
      if (!first) {
        writer.write('\n');
      }
      writeMessage(message, writer, full);
      first = false;
    }
  }

  public void writeMessage(TestMessage message, Writer writer, boolean full) throws IOException {
    // ALL_GOOD messages print nothing. WARNING gets "Warning: ", and every other level gets
    // "Error: ".
    if (message.getLevel() == Severity.ALL_GOOD) {
      return;
    }
    else if (message.getLevel() == Severity.WARNING) {
      writer.write("Warning: ");
    }
    else {
      writer.write("Error: ");
    }
    writer.write(message.getText());
    // In full mode the details follow on their own line.
    if (full) {
      writer.write('\n');
      writer.write(message.getDetails());
    }
  }

  /**
   * The text of the checks the node reported, with their details (stack traces) when full.
   */
  public String getChecks(boolean full) {
    return getMessageText(full);
  }

  public String getMessageText(boolean full) {
    final StringWriter writer = new StringWriter();
    try {
      writeMessages(writer, full);
    }
    catch (IOException e) {
      // Writing to a StringWriter does not throw IOException, so this wrapper is not expected to
      // be reached.
      throw new IllegalStateException(e);
    }
    return writer.toString();
  }

  public final List getMessages() {
    // The result holds the distinct, non-empty group ids of the node's grouped messages, in
    // ascending string order.
    final List<String> messages = new ArrayList<>(2);
    collectMessages(messages);
    Collections.sort(messages);
    return messages;
  }

  public void collectMessages(List result) {
    for (TestMessage message : (Iterable<TestMessage>) children) {
      if (!(message instanceof GroupedMessage)) {
        continue;
      }
      final GroupedMessage rbm = (GroupedMessage)message;
      final String groupId = rbm.getGroupId();
      // Null and empty group ids are skipped, and contains keeps each id once.
      if (groupId != null && !groupId.isEmpty() && !result.contains(groupId)) {
        result.add(groupId);
      }
    }
  }

  public void reportFor(String group) {
    for (Object o : children) {
      if (!(o instanceof GroupedMessage)) {
        continue;
      }
      final GroupedMessage message = (GroupedMessage)o;
      // group must not be null, because equals is called on it. Every message in that group is
      // reported, in list order.
      if (group.equals(message.getGroupId())) {
        report(message);
      }
    }
  }

  /**
   * Applies the fix of a message group: its messages are reported to the client that supports
   * this node, which corrects the expected data.
   */
  public void applyFix(String group) {
    reportFor(group);
  }

  public void report(GroupedMessage message) {
    // These checks run with assertions enabled: the message must belong to this node and carry a
    // non-empty group id.
    assert DebugUtil.check(children.contains(message));
    assert DebugUtil.check(message.getGroupId() != null && !message.getGroupId().isEmpty());
    final TestClient reporter = getDefaultReporter();
    if (reporter != null) {
      // The group id and the message data go to the client. Without a supporting client, nothing
      // is sent.
      reporter.report(this, message.getGroupId(), message.getData());
    }
  }

  protected TestClient getDefaultReporter() {
    return findReporter();
  }

  public TestClient findReporter() {
    final TestSession run = getTestRun();
    if (run == null) {
      return null;
    }
    // The first client in the session's list that supports this node is chosen, so the list order
    // decides between several clients.
    for (TestClient reporter : run.getClients().getValue()) {
      if (reporter.supports(this)) {
        return reporter;
      }
    }
    return null;
  }

}
