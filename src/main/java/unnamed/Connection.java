package unnamed;

/**
 * A connection a service accepted from a client over a socket.
 */
public interface Connection {
}
