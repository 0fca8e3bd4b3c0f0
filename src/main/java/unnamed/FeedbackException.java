package unnamed;

/**
 * Thrown when a connection from source to target would close a feedback loop in the connection
 * graph.
 */
public class FeedbackException extends GraphEdgeException {

    public FeedbackException(final ProcessingNode source, final ProcessingNode target) {
        super("Connecting " + source + " to " + target + " would create feedback");
    }
}
