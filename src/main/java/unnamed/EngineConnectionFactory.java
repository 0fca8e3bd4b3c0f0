package unnamed;

import java.io.IOException;
import java.net.Socket;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.Registry;

/**
 * Makes the connection of the audio engine once it has connected to a document's service and
 * introduced itself as the engine. The connection gives the engine the document and is started
 * at once.
 */
public final class EngineConnectionFactory {
    private EngineConnectionFactory() {
    }

    public static ClientConnection create(final Project2 session, final ServiceServer server, final Socket socket,
            final Registry registry) throws IOException {
        final ClientConnection connection = new EngineClientConnection(session, registry, new SocketTunnel(server, socket));
        connection.start();
        server.engineConnected(connection);
        return connection;
    }

    private static final class EngineClientConnection extends ClientConnection {
        EngineClientConnection(final Project2 session, final Registry registry, final SocketTunnel tunnel) {
            super(registry, tunnel);
            setRootObject((Atom) session);
        }
    }
}
