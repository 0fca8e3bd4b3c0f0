package unnamed;

/**
 * The note expression owner type its users pass around; none of its members is called yet.
 */
public interface NoteExpressionOwner {
}
