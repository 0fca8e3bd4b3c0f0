package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opening socket connections.
 */
public final class Sockets {
    private Sockets() {
    }

    /**
     * Connects to the port of the host, giving up after the timeout; a failed connection closes
     * the socket and throws.
     */
    public static Socket connect(String host, int port, int timeoutMillis) throws IOException {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeoutMillis);
            socket.setTcpNoDelay(true);
            return socket;
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }
}
