package unnamed;

/**
 * A layer a note timeline paints: its source, the title it is shown under, and whether its notes
 * snap, take velocity edits and may overlap.
 */
public class TimelineLayer {
    private final LayerSource source;
    private final String title;
    private final boolean snapping;
    private final boolean velocityEditable;
    private final boolean overlapAllowed;

    public TimelineLayer(final LayerSource source, final String title, final boolean snapping,
                         final boolean velocityEditable, final boolean overlapAllowed) {
        this.source = source;
        this.title = title;
        this.snapping = snapping;
        this.velocityEditable = velocityEditable;
        this.overlapAllowed = overlapAllowed;
    }

    public LayerSource getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSnapping() {
        return snapping;
    }

    public boolean isVelocityEditable() {
        return velocityEditable;
    }

    public boolean isOverlapAllowed() {
        return overlapAllowed;
    }
}
