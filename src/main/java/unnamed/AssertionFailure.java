package unnamed;

/**
 * A result of a test that an assertion of the application made: the id of that assertion.
 */
public interface AssertionFailure extends TestResult {
   String getAssertionId();
}
