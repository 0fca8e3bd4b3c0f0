/*
 * A single shared connector, built in the static initializer with "RemoteControlSurface" as both
 * base constructor arguments. It wraps each socket handed to openConnection in a SocketConnection
 * through createConnection.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public class RemoteControlConnector extends ConnectorBase
{
    private static final RemoteControlConnector instance;
    
    public static RemoteControlConnector getInstance() { return RemoteControlConnector.instance; }
    
    private RemoteControlConnector() {
        super("RemoteControlSurface", "RemoteControlSurface");
    }
    
    protected SocketConnection createConnection(final Socket socket) throws IOException {
        return new SocketConnection(socket);
    }
    
    @Override
    protected Connection openConnection(final Socket socket) throws IOException {
        return this.createConnection(socket);
    }
    
    static {
        instance = new RemoteControlConnector();
    }
}
