package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import com.drarovan.ramona.core.Registry;
import com.drarovan.ramona.protocol.ProtocolChannel;

/**
 * A service clients connect to over a socket, such as the service of an open document: once
 * {@link #start()}ed it listens on a port of this machine and hands each accepted socket to
 * {@link #accept(Socket)}, which makes the connection. The audio engine is launched with that
 * port and connects to it. The registry gives the types the connections speak of.
 */
public abstract class ServiceServer {
    private static final StreamWorker LOG = StreamWorker.get("connection");

    private final String endpoint;
    private final Registry registry;
    private ServerSocket serverSocket;
    private ClientConnection engineConnection;
    private EngineClient engineClient;

    protected ServiceServer(final String endpoint, final Registry registry) {
        this.endpoint = endpoint;
        this.registry = registry;
    }

    public Registry getRegistry() {
        return this.registry;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    /**
     * Listens on a free port of the loopback address; each client is accepted on a thread of the
     * service.
     */
    public synchronized void start() throws IOException {
        if (this.serverSocket != null) {
            return;
        }
        final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        this.serverSocket = socket;
        final Thread acceptor = new Thread(() -> acceptClients(socket), "Service " + this.endpoint);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * The port clients connect to; -1 until the service is started.
     */
    public synchronized int getPort() {
        return this.serverSocket == null ? -1 : this.serverSocket.getLocalPort();
    }

    public synchronized void stop() throws IOException {
        if (this.serverSocket != null) {
            this.serverSocket.close();
            this.serverSocket = null;
        }
    }

    private void acceptClients(final ServerSocket socket) {
        while (!socket.isClosed()) {
            final Socket client;
            try {
                client = socket.accept();
            }
            catch (final IOException e) {
                // closed by stop()
                return;
            }
            try {
                accept(client);
            }
            catch (final IOException e) {
                LOG.log("Client of service " + this.endpoint + " refused", e);
            }
        }
    }

    /** The application's side of the engine, to which the engine's connection is handed on. */
    public synchronized void setEngineClient(final EngineClient engineClient) {
        this.engineClient = engineClient;
    }

    /**
     * Called when the audio engine has connected and introduced itself: its connection is handed on
     * to the engine client; wakes those waiting for it.
     */
    public synchronized void engineConnected(final ClientConnection connection) throws IOException {
        this.engineConnection = connection;
        if (this.engineClient != null) {
            this.engineClient.engineConnected(connection);
        }
        notifyAll();
    }

    /**
     * The engine's connection while it is open, waiting up to the given time for the engine to
     * connect; null when it has not connected by then.
     */
    public synchronized ClientConnection waitForEngine(final long timeoutMillis) throws InterruptedException {
        final long end = System.currentTimeMillis() + timeoutMillis;
        long left = timeoutMillis;
        while ((this.engineConnection == null || !this.engineConnection.isOpen()) && left > 0) {
            wait(left);
            left = end - System.currentTimeMillis();
        }
        return this.engineConnection != null && this.engineConnection.isOpen() ? this.engineConnection : null;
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
