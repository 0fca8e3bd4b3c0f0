package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A connector that listens on a port of this machine for clients of one kind (such as remote
 * control surfaces): once {@link #start()}ed it accepts each client on a thread of its own and
 * makes the client's connection through {@link #openConnection(Socket)}.
 */
public abstract class ConnectorBase {
    private static final StreamWorker LOG = StreamWorker.get("connection");

    private final String name;
    private final String threadName;
    private final List<Connection> connections = new ArrayList<>();
    private ServerSocket serverSocket;

    protected ConnectorBase(final String name, final String threadName) {
        this.name = name;
        this.threadName = threadName;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Listens on a free port of the loopback address.
     */
    public synchronized void start() throws IOException {
        if (this.serverSocket != null) {
            return;
        }
        final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        this.serverSocket = socket;
        final Thread acceptor = new Thread(() -> acceptClients(socket), this.threadName);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * The port clients connect to; -1 until the connector is started.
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

    /**
     * The connections made so far.
     */
    public synchronized List<Connection> getConnections() {
        return new ArrayList<>(this.connections);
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
                final Connection connection = openConnection(client);
                synchronized (this) {
                    this.connections.add(connection);
                }
            }
            catch (final IOException e) {
                LOG.log("Client of " + this.name + " refused", e);
            }
        }
    }

    /**
     * Makes the connection of a client that connected to this connector's socket.
     */
    protected abstract Connection openConnection(Socket socket) throws IOException;
}
