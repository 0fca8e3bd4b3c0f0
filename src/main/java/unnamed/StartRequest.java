/*
 * Sends a start command for one test over a TestConnection and starts a daemon thread to read the
 * answer in onSuccess. That thread hands the outcome to the event thread, which calls failTest or
 * completeTest with the given completion. A failed send and a broken answer both fail the test
 * with a ReportResult.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the application to run a test (command 4 and the test's path), then reads its answer on a
 * thread of its own: code 1 and a result for each result, code 2 at the end. On the event thread
 * the test then fails with its first failing result, or completes.
 */
public class StartRequest extends RequestAction
{
    private final TestConnection connection;
    private final String command;
    private final TestCase testCase;
    private final Completion completion;

    public StartRequest( TestConnection connection, String command, TestCase testCase, Completion completion ) {
        this.connection= connection;
        this.command= command;
        this.testCase= testCase;
        this.completion= completion;
    }

    @Override
    public void send() throws IOException {
        connection.outputStream.writeInt8((byte)4);
        connection.outputStream.writeText(command);
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        Thread reader= new Thread(this::readAnswer, "Test result reader " + command);
        // Daemon, so a reader blocked on the input stream does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    public void onFailure( IOException error ) {
        super.onFailure(error);
        connection.runOnEventThread(() -> connection.failTest(testCase,
                new ReportResult("Could not start test: " + error.getMessage(), true, true, "", new String[0]), completion));
    }

    private void readAnswer() {
        // Filled only on the reader thread and passed whole to the event thread after code 2, so
        // finish never sees a partly read list.
        List results= new ArrayList();
        try {
            while (true) {
                byte code= connection.inputStream.readInt8();
                if (code == 2) {
                    break;
                }
                if (code != 1) {
                    // Any code other than 1 or 2 is handled like a lost connection, so the test
                    // fails.
                    throw new IOException("Unexpected answer " + code + " to test " + command);
                }
                results.add(connection.readNode());
            }
        } catch (IOException e) {
            // The results read so far are dropped, and only the connection failure is reported.
            connection.runOnEventThread(() -> connection.failTest(testCase,
                    new ReportResult("Connection lost while running test: " + e.getMessage(), true, true, "", new String[0]), completion));
            return;
        }
        connection.runOnEventThread(() -> finish(results));
    }

    private void finish( List results ) {
        // Results are checked in the order they were read. The first whose status is not ALL_GOOD
        // fails the test and ends the check, and an empty list completes the test.
        for (TestResult result : (List<TestResult>) results) {
            if (result.getStatus() != ResultStatus.ALL_GOOD) {
                connection.failTest(testCase, result, completion);
                return;
            }
        }
        connection.completeTest(testCase, completion);
    }
}
