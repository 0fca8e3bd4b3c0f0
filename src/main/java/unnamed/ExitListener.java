package unnamed;

/**
 * Told by a test connection when its test tree changed, when a test on it timed out, and when the
 * connection closed.
 */
public interface ExitListener
{
    void treeChanged( TestConnection connection );

    void testTimedOut( TestConnection connection );

    void connectionClosed( TestConnection connection );
}
