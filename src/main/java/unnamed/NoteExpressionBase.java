package unnamed;

public abstract class NoteExpressionBase {
}
