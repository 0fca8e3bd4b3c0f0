package unnamed;

import java.io.IOException;
import java.net.Socket;

import com.drarovan.ramona.core.Registry;
import com.drarovan.ramona.protocol.ProtocolChannel;

/**
 * A service clients connect to over a socket, such as the service of an open document: the
 * server it is registered with hands each accepted socket to {@link #accept(Socket)}, which makes
 * the connection. The registry gives the types the connections speak of.
 */
public abstract class ServiceServer {
    private final String endpoint;
    private final Registry registry;

    protected ServiceServer(final String endpoint, final Registry registry) {
        this.endpoint = endpoint;
        this.registry = registry;
    }

    public Registry getRegistry() {
        return this.registry;
    }

    /**
     * Makes the connection of a client that connected to this service's socket.
     */
    protected abstract ClientConnection openConnection(Socket socket) throws IOException;

    /**
     * Makes the connection of a client that reaches the service over a channel of its own.
     */
    protected abstract ClientConnection createConnection(ProtocolChannel channel);

    protected abstract Connection accept(Socket socket) throws IOException;
}
