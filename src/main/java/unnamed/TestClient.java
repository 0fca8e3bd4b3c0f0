package unnamed;

/**
 * An application instance connected to the test runner that runs tests and reports on them.
 */
public interface TestClient {
  /**
   * Whether the client can run and report on the node.
   */
  boolean supports(TestNode node);

  /**
   * Reports the data of a message group of the node.
   */
  void report(TestNode node, String groupId, Object data);
}
