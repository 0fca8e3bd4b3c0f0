package unnamed;

/**
 * Tells an editor panel that a clip the given widget shows changed.
 */
public class ClipChangeEvent {
    private final Widget source;

    public ClipChangeEvent(final Widget source) {
        this.source = source;
    }

    public Widget getSource() {
        return source;
    }
}
