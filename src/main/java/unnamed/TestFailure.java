package unnamed;

import com.drarovan.base.io.ProtocolWriter;

import java.io.IOException;
import java.util.List;

/**
 * A failure of a test that is not a failed check: an error the application met while a test ran,
 * or an answer to a client that asked for a test which can't run. It carries the stack where it
 * was made, if any, and is sent to the test client as one result.
 */
public class TestFailure {

    public TestFailure(final String message) {
        this(message, false, false, null);
    }

    /**
     * @param error whether an error (rather than a failed expectation) caused the failure
     * @param critical whether the test can't go on after this failure
     */
    public TestFailure(final String message, final boolean error, final boolean critical, final StackTraceElement[] stackTrace) {
        this.message = message;
        this.error = error;
        this.critical = critical;
        this.stackTrace = stackTrace != null ? stackTrace.clone() : new StackTraceElement[0];
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

    public boolean isCritical() {
        return critical;
    }

    public StackTraceElement[] getStackTrace() {
        return stackTrace.clone();
    }

    /** The test the failure happened in, once one is known. */
    public TestCase getTestCase() {
        return testCase;
    }

    public void setTestCase(final TestCase testCase) {
        this.testCase = testCase;
    }

    /**
     * Writes the failure for the test client: the message, the two flags, the stack frames, then
     * the ids of the outputs the reporter holds (none without a reporter) so that the client can
     * show them with the failure.
     */
    public void write(final ProtocolWriter writer, final TestReporter reporter) throws IOException {
        writer.write(message != null ? message : "");
        writer.write(error);
        writer.write(critical);
        writer.write(stackTrace.length);
        for (final StackTraceElement frame : stackTrace) {
            writer.write(frame.toString());
        }
        final List<ReportOutput> outputs = reporter != null ? reporter.getOutputs() : List.of();
        writer.write(outputs.size());
        for (final ReportOutput output : outputs) {
            writer.write(output.getId());
        }
    }

    @Override
    public String toString() {
        return message;
    }

    private final String message;
    private final boolean error;
    private final boolean critical;
    private final StackTraceElement[] stackTrace;
    private TestCase testCase;
}
