package unnamed;

/**
 * The expression value type that NoteTimelineWidget passes around; none of its members is called yet.
 */
public interface ExpressionValue {
}
