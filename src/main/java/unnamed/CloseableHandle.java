/*
 * A handle whose single operation, close, implementers define.
 */
package unnamed;

public interface CloseableHandle {
    void close();
}
