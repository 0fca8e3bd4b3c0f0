package unnamed;

/**
 * The note expression model that NoteExpressionTimeline shows: the key of the lane it is shown in;
 * its renderers also ask it which items count as selected.
 */
public interface NoteExpressionModel extends SelectionCheck {
    int getLaneKey();
}
