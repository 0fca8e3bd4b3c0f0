package unnamed;

/**
 * The note expression model that NoteExpressionTimeline shows: the key of the lane it is shown in.
 */
public interface NoteExpressionModel {
    int getLaneKey();
}
