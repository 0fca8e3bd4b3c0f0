package unnamed;

/**
 * A callback told a name by a message (SwitchCallback): it keeps the envelope it answers through
 * and the last name it was told; the subclass handles each completed message.
 */
public abstract class NameCallback {
    private final Envelope envelope;
    private String name;

    protected NameCallback(final Envelope envelope) {
        this.envelope = envelope;
    }

    public Envelope getEnvelope() {
        return envelope;
    }

    /** The last name the callback was told, or null before the first. */
    public String getName() {
        return name;
    }

    /** Keeps the name the callback was told. */
    public void onName(final String name) {
        this.name = name;
    }

    /** A message arrived complete: its items and the action it came with. */
    public abstract void onComplete(ItemList items, Action args);
}
