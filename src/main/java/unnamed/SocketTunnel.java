package unnamed;

import java.io.IOException;
import java.net.Socket;

import com.drarovan.ramona.protocol.SocketProtocolStream;

/**
 * The protocol channel of a client of a service, over the socket the service accepted; a client
 * may ask for its own request interval and timeout.
 */
public class SocketTunnel extends SocketProtocolStream {
    private final ServiceServer server;

    public SocketTunnel(final ServiceServer server, final Socket socket) throws IOException {
        super(socket);
        this.server = server;
    }

    public SocketTunnel(final ServiceServer server, final Socket socket, final double requestInterval,
            final double requestTimeout) throws IOException {
        super(socket, requestInterval, requestTimeout);
        this.server = server;
    }
}
