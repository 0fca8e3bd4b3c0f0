package unnamed;

import com.drarovan.base.io.ProtocolWriter;

import java.io.IOException;

/**
 * A result of a test as a test connection read it: the message, whether an error or a failed
 * check made it, whether the test could go on, the stack and the report outputs it names. A failed
 * check of low severity may be let pass: the connection's filter decides whether it counts as an
 * error.
 */
public class ReportResult implements TestResult, Assertion
{
    private final String message;
    private final boolean error;
    private final boolean critical;
    private final String stackTrace;
    private final String[] outputs;
    private boolean treatAsError= true;

    public ReportResult( String message, boolean error, boolean critical, String stackTrace, String[] outputs ) {
        this.message= message;
        this.error= error;
        this.critical= critical;
        this.stackTrace= stackTrace;
        this.outputs= outputs.clone();
    }

    /**
     * Critical failures are critical, errors errors, and other failed checks major.
     */
    @Override
    public Severity getSeverity() {
        if (critical) {
            return Severity.CRITICAL;
        }
        return error ? Severity.ERROR : Severity.MAJOR;
    }

    public void setTreatAsError( boolean treatAsError ) {
        this.treatAsError= treatAsError;
    }

    /**
     * An error, or a failed check the filter counts as an error, fails the test.
     */
    @Override
    public ResultStatus getStatus() {
        return error || treatAsError ? ResultStatus.ERROR : ResultStatus.ALL_GOOD;
    }

    @Override
    public String getName() {
        return message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getStackTrace() {
        return stackTrace;
    }

    /**
     * Writes the result back in the layout read() reads, the outputs by their descriptions.
     */
    @Override
    public void write( ProtocolWriter writer, TestReporter reporter ) throws IOException {
        writer.write(message != null ? message : "");
        writer.write(error);
        writer.write(critical);
        String[] frames= stackTrace.isEmpty() ? new String[0] : stackTrace.split("\n");
        writer.write(frames.length);
        for (String frame : frames) {
            writer.write(frame);
        }
        writer.write(outputs.length);
        for (String output : outputs) {
            writer.write(output);
        }
    }
}
