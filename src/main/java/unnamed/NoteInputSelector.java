package unnamed;

/**
 * Chooses where a device's note input comes from: the chosen source is a property that values
 * bind to.
 */
public class NoteInputSelector extends Widget {
    private Object source;

    protected NoteInputSelector() {
    }

    /** A selector with no source chosen. */
    public static NoteInputSelector create() {
        final NoteInputSelector selector = new NoteInputSelector();
        selector.completeSetup();
        return selector;
    }

    /** Whether the selector takes the room the layout has to spare. */
    public void setExpanding(final boolean expanding) {
        setExpand(expanding);
    }

    public Object getSource() {
        return source;
    }

    public void setSource(final Object source) {
        this.source = source;
        changed("source");
    }

    /** The chosen source, as a property that values bind to. */
    public KeyHandle sourceProperty() {
        return new PropertyHandle("source", this::getSource, this::setSource);
    }
}
