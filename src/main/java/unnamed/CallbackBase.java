package unnamed;

/**
 * Base of the callbacks that answer one asynchronous request: it keeps the envelope the request
 * came with and the last error reported.
 */
public abstract class CallbackBase {
    private final Envelope envelope;
    private String error;

    protected CallbackBase(final Envelope envelope) {
        this.envelope = envelope;
    }

    public Envelope getEnvelope() {
        return envelope;
    }

    /** Records the error; subclasses add what the failed request means to them. */
    public void onError(String err) {
        this.error = err;
    }

    /** The last error reported, or null when none was. */
    public String getError() {
        return error;
    }

    public abstract void onResult(ItemList t, ResultContext context);
}
