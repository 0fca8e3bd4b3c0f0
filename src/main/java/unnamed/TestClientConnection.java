package unnamed;

/**
 * A connection to a test client: stopped, then joined until its command thread ends.
 */
public interface TestClientConnection {
    void stop();
    void join();
}
