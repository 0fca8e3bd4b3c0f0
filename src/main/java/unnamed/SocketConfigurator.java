package unnamed;

import java.net.Socket;
import java.net.SocketException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Set-up of the program's own socket connections: each socket is tuned for small, frequent
 * messages and named by its role and the scope of the traffic it carries, so a diagnostic can
 * tell the connections apart.
 */
public final class SocketConfigurator {
    private static final Map<Socket, String> NAMES = Collections.synchronizedMap(new WeakHashMap<>());

    private SocketConfigurator() {
    }

    public static void configure(Socket socket, String role, String scope) throws SocketException {
        socket.setTcpNoDelay(true);
        socket.setKeepAlive(true);
        NAMES.put(socket, role + "/" + scope);
    }

    /** The role and scope a socket was configured with ("role/scope"), or null. */
    public static String getName(Socket socket) {
        return NAMES.get(socket);
    }
}
