package unnamed;

/**
 * A loader that is told when its items have loaded and that completes an envelope for whoever waits
 * on the load.
 */
public abstract class AbstractEnvelopeLoader {
    private final Envelope envelope;

    protected AbstractEnvelopeLoader(final Envelope envelope) {
        this.envelope = envelope;
    }

    /** The envelope that the load completes. */
    public Envelope getEnvelope() {
        return envelope;
    }

    /** Told with the loaded items; the completion action is what the load was started with. */
    public abstract void onLoaded(ItemList loadedItems, Action completionAction);
}
