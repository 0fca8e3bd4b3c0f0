package unnamed;

/**
 * Holds the reference to a document once there is one: the active document, or the one a
 * remote session receives.
 */
public class DocumentSlot {
    private volatile TrackRef reference;

    /**
     * The document held, null while there is none.
     */
    public TrackRef getReference() {
        return this.reference;
    }

    public void setReference(TrackRef reference) {
        this.reference = reference;
    }
}
