package unnamed;

/**
 * Thrown when reconnecting the ports of a connection graph is given up because a connection
 * would create feedback and listeners were told of it.
 */
public class ReconnectAbortedException extends GraphBuildException {

    public ReconnectAbortedException() {
        super("Reconnecting the ports was given up because a connection would create feedback");
    }
}
