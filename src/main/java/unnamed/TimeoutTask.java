package unnamed;

import java.util.TimerTask;

/**
 * Fails a test that runs past its time limit: on the event thread, the connection marks it timed
 * out and closes.
 */
public class TimeoutTask extends TimerTask
{
    private final TestConnection connection;
    private final TestCase testCase;
    private final Completion completion;
    private final double timeoutSecs;

    public TimeoutTask( TestConnection connection, TestCase testCase, Completion completion, double timeoutSecs ) {
        this.connection= connection;
        this.testCase= testCase;
        this.completion= completion;
        this.timeoutSecs= timeoutSecs;
    }

    @Override
    public void run() {
        connection.runOnEventThread(() -> connection.timeoutTest(testCase, completion, timeoutSecs));
    }
}
