package unnamed;

/**
 * The insertion hint type that AbstractNoteTimelineWidget passes around.
 */
public interface InsertionHint {
    double getX();

    double getY();

    /** Whether the insertion starts from the hint's own origin (an insertion point's flag). */
    boolean getOrigin();

    /** How the insertion is dragged in. */
    DragPoint getKind();
}
