package unnamed;

/**
 * Told by the test runner when a test has finished on a connection.
 */
public interface TestListener {
    void onTestFinished(TestCase testCase, TestConnection connection, TestRunner testRunner);
}
