/*
 * Wraps one socket as a Connection; closing the connection closes that socket.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * A connection over the socket a client connected with.
 */
public class SocketConnection implements Connection {
    private final Socket socket;

    public SocketConnection(final Socket socket) {
        this.socket = socket;
    }

    public Socket getSocket() {
        return this.socket;
    }

    public boolean isOpen() {
        // isClosed turns true only once close is called, not when the peer disconnects.
        return !this.socket.isClosed();
    }

    public void close() throws IOException {
        this.socket.close();
    }
}
