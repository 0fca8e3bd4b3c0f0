package unnamed;

/**
 * Told by the test runner when a test is queued to run.
 */
public interface TestQueueListener {
    void onTestQueued(TestNode test);
}
