package unnamed;

/**
 * An edit target for one edge (left or right) of the clips an arranger timeline shows: it follows
 * the lanes the clips are in, set while the timeline has a model.
 */
public class TimelineValueSource {
    private final boolean leftEdge;
    private final Object owner;
    private Object source;

    public TimelineValueSource(final boolean leftEdge, final Object owner) {
        this.leftEdge = leftEdge;
        this.owner = owner;
    }

    public boolean isLeftEdge() {
        return leftEdge;
    }

    public Object getOwner() {
        return owner;
    }

    /** The lanes whose clips' edge this target edits, or null. */
    public Object getSource() {
        return source;
    }

    public void setSource(final IndexedCollection lanes) {
        this.source = lanes;
    }

    public void setSource(final ObservableList lanes) {
        this.source = lanes;
    }
}
