package unnamed;

/**
 * The expression view source type that NoteExpressionViewGroup passes around; none of its members is called yet.
 */
public interface ExpressionViewSource {
}
