package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;
import java.util.function.Predicate;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

/**
 * One test of the runner's tree: its phase id, its time limit, the client it last ran on, its
 * status and the result it finished with (a reported result, a failure, or a time-out). In a
 * results file it follows its node fields with the phase id, the time limit in milliseconds,
 * the client name and the status.
 */
public class TestCase extends TestNode {
  private final int testId;
  private final double timeoutSecs;
  private final Status status = new Status();
  private String runOn = "";
  private TestResult result;
  private TestFailure failure;
  private TimeoutInfo timeout;

  public TestCase(String id, String category, String label, String detail, int testId, double timeoutSecs) {
    super(id, category, label, detail);
    this.testId = testId;
    this.timeoutSecs = timeoutSecs;
  }

  public TestCase(DataReader input, SerializationContext context, int nodeId) throws IOException {
    super(input, context, nodeId);
    testId = input.readInt();
    timeoutSecs = input.readInt() / 1000.0;
    runOn = input.readString();
    status.setValue(TestStatus.values()[input.readInt()]);
  }

  /**
   * Copies the test with its status and client; the result stays with the original.
   */
  protected TestCase(TestCase wrapped) {
    super(wrapped);
    testId = wrapped.testId;
    timeoutSecs = wrapped.timeoutSecs;
    runOn = wrapped.runOn;
    status.setValue(wrapped.status.getValue());
  }

  @Override
  public TestNode copy() {
    return new TestCase(this);
  }

  /**
   * Tests write false as their leading flag so that read() makes a test of them again.
   */
  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public void write(DataWriter dest, SerializationContext context) throws IOException {
    super.write(dest, context);
    dest.write(testId);
    dest.write((int) Math.round(timeoutSecs * 1000));
    dest.write(runOn);
    dest.write(status.getValue().ordinal());
  }

  /**
   * The id of the phase the test runs in.
   */
  public int getTestId() {
    return testId;
  }

  /**
   * The time the test may take in seconds; 0 or less for no limit.
   */
  public double getTimeoutSecs() {
    return timeoutSecs;
  }

  public Status getStatus() {
    return status;
  }

  void setStatus(TestStatus value) {
    status.setValue(value);
    runFlag.setBoolValue(value == TestStatus.RUNNING);
  }

  /**
   * The name of the client the test last ran on; empty while it has not run.
   */
  public String getRunOn() {
    return runOn;
  }

  void setRunOn(String runOn) {
    this.runOn = runOn != null ? runOn : "";
  }

  /**
   * The path of the test relative to the suite ('/' separated); the full path when the test is
   * not below it.
   */
  public String getNameFrom(TestSuite suite) {
    final String path = getPath();
    final String base = suite.getPath();
    if (base.isEmpty()) {
      return path;
    }
    return path.startsWith(base + '/') ? path.substring(base.length() + 1) : path;
  }

  public void setResult(TestResult result) {
    this.result = result;
    setStatus(result.getStatus() == ResultStatus.ALL_GOOD ? TestStatus.PASSED : TestStatus.FAILED);
    errorFlag.setBoolValue(result.getStatus() != ResultStatus.ALL_GOOD);
  }

  public void setResult(TestFailure failure) {
    this.failure = failure;
    setStatus(failure.isError() ? TestStatus.ERROR : TestStatus.FAILED);
    errorFlag.setBoolValue(true);
  }

  public void setResult(TimeoutInfo timeout) {
    this.timeout = timeout;
    setStatus(timeout.isTimeout() ? TestStatus.TIMED_OUT : TestStatus.FAILED);
    errorFlag.setBoolValue(true);
  }

  public TestResult getResult() {
    return result;
  }

  public TestFailure getFailure() {
    return failure;
  }

  public boolean hasResult() {
    return result != null || failure != null || timeout != null;
  }

  public boolean isTimedOut() {
    return timeout != null && timeout.isTimeout();
  }

  /**
   * Forgets the outcome of the last run: the test is back to not run.
   */
  void clearResult() {
    result = null;
    failure = null;
    timeout = null;
    errorFlag.setBoolValue(false);
    warningFlag.setBoolValue(false);
    setStatus(TestStatus.NOT_RUN);
  }

  @Override
  public boolean isRunning() {
    return status.getValue() == TestStatus.RUNNING;
  }

  @Override
  public boolean isPassed() {
    return status.getValue() == TestStatus.PASSED;
  }

  @Override
  protected void runInternal(int maxDuration, Envelope listener, Predicate ignoreFilter) {
    if (ignoreFilter != null && ignoreFilter.test(this)) {
      return;
    }
    if (maxDuration > 0 && timeoutSecs > maxDuration) {
      return;
    }
    runAll(listener);
  }

  @Override
  public int getTotalCount() {
    return 1;
  }

  @Override
  public int getPassedCount() {
    return status.getValue() == TestStatus.PASSED ? 1 : 0;
  }

  @Override
  public int getFailedCount() {
    return status.getValue() == TestStatus.FAILED ? 1 : 0;
  }

  @Override
  public int getErrorCount() {
    return status.getValue() == TestStatus.ERROR ? 1 : 0;
  }

  @Override
  public int getSkippedCount() {
    return status.getValue() == TestStatus.SKIPPED ? 1 : 0;
  }

  @Override
  public int getNotRunCount() {
    return status.getValue() == TestStatus.NOT_RUN ? 1 : 0;
  }

  @Override
  public int getEnabledCount() {
    return isSelected() ? 1 : 0;
  }

  @Override
  public int getWarningCount() {
    return hasStatus(Severity.WARNING) ? 1 : 0;
  }

  @Override
  public void forEachLeaf(Consumer nodeConsumer) {
    nodeConsumer.accept(this);
  }

  @Override
  public void forEachChild(Consumer nodeConsumer) {
    nodeConsumer.accept(this);
  }

  /**
   * One testcase element; a test that didn't pass gets a failure element with its failure
   * message.
   */
  @Override
  protected void writeChildren(Writer writer) throws IOException {
    final TestGroup parent = getParent();
    final String className = parent != null ? parent.getPath() : "";
    writer.write("  <testcase classname=\"" + escapeXml(className) + "\" name=\"" + escapeXml(getId())
        + "\" time=\"" + getValueHolder().getDoubleValue() + "\"");
    final TestStatus value = status.getValue();
    if (value == TestStatus.FAILED || value == TestStatus.ERROR || value == TestStatus.TIMED_OUT) {
      writer.write(">\n");
      final String tag = value == TestStatus.ERROR ? "error" : "failure";
      writer.write("    <" + tag + " message=\"" + escapeXml(describeOutcome()) + "\"/>\n");
      writer.write("  </testcase>\n");
    }
    else if (value == TestStatus.SKIPPED) {
      writer.write(">\n    <skipped/>\n  </testcase>\n");
    }
    else {
      writer.write("/>\n");
    }
  }

  private String describeOutcome() {
    if (timeout != null) {
      return "Timed out after " + timeout.getTimeoutSecs() + " secs";
    }
    if (failure != null) {
      return failure.getMessage();
    }
    if (result != null) {
      return result.getMessage();
    }
    return getFailureMessage();
  }

  /**
   * The status of a test, read with getValue().
   */
  public static final class Status {
    private TestStatus value = TestStatus.NOT_RUN;

    public TestStatus getValue() {
      return value;
    }

    void setValue(TestStatus value) {
      this.value = value;
    }
  }
}
