package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the test connections that its values tell of each change, in the order they were added.
 */
public class ListenerOwner {
    final List<TestConnection> connections = new ArrayList<>();

    public void addConnection(final TestConnection connection) {
        connections.add(connection);
    }

    public void removeConnection(final TestConnection connection) {
        connections.remove(connection);
    }
}
