package unnamed;

/**
 * The insertion hint type that AbstractNoteTimelineWidget passes around.
 */
public interface InsertionHint {
    double getX();

    double getY();
}
