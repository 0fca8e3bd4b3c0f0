package unnamed;

/**
 * The note expression model type that NoteExpressionTimeline passes around; none of its members is called yet.
 */
public interface NoteExpressionModel {
}
