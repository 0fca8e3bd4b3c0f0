/*
 * Opens a test connection for a test runner; connecting can throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Connector {

    void close();

    TestConnection connect(AbstractTestRunner abstractTestRunner) throws IOException;
}
