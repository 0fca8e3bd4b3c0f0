package unnamed;

/**
 * A result shown as one row in the details of a test: each message a test node holds.
 */
public interface TestBox extends TestResult {
}
