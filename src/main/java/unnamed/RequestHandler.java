package unnamed;

/**
 * The handler of a request that reads from a point: it is told of an error and whether it was
 * cancelled.
 */
abstract class RequestHandler {
    private final Envelope readPoint;
    private String error;

    protected RequestHandler(final Envelope readPoint) {
        this.readPoint = readPoint;
    }

    public Envelope getReadPoint() {
        return readPoint;
    }

    protected abstract boolean isCancelled();

    /** Keeps the message of the error the request ended with. */
    public void onError(final String message) {
        this.error = message;
    }

    public String getError() {
        return error;
    }

    /** Takes the items the request produced, with what they came out of. */
    public abstract void onResult(ItemList items, ResultContext context);
}
