package unnamed;

/**
 * Tells an editor panel that a track the given widget shows changed.
 */
public class TrackChangeEvent {
    private final Widget source;

    public TrackChangeEvent(final Widget source) {
        this.source = source;
    }

    public Widget getSource() {
        return source;
    }
}
