package unnamed;

/**
 * The kinds of clipboard content a paste is told of.
 */
public enum ClipboardEventTypes implements ClipboardEventType {
    AUTOMATION;

    /** The kind of copied automation. */
    public static ClipboardEventType automation() {
        return AUTOMATION;
    }
}
