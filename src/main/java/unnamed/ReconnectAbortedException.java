package unnamed;

/**
 * Thrown when reconnecting the ports of a connection graph is given up because a connection
 * would create feedback and listeners were told of it.
 */
public class ReconnectAbortedException extends Exception {
}
