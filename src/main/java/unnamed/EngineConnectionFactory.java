package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import com.drarovan.controlsurface.prefs.AudioEngineLink;
import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.Registry;

/**
 * Makes the connection of the audio engine once it has connected to a document's service and
 * introduced itself as the engine. The connection gives the engine the document and is started
 * at once; it links the engine to the audio device manager (AudioEngineLink).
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

    /**
     * The engine's connection also links the engine to the audio device manager while it is open.
     */
    private static final class EngineClientConnection extends ClientConnection {
        private final AudioEngineLink link;

        EngineClientConnection(final Project2 session, final Registry registry, final SocketTunnel tunnel) {
            super(registry, tunnel);
            setRootObject((Atom) session);
            this.link = new AudioEngineLink(tunnel.getOutputStream());
        }

        @Override
        protected void onOpened() {
            super.onOpened();
            this.link.attach();
        }

        @Override
        protected void readFrom(final InputStream input) throws IOException {
            this.link.readFrom(input);
        }

        @Override
        protected void onClosed() {
            this.link.detach();
        }
    }
}
