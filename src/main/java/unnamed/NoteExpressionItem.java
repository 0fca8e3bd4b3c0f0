package unnamed;

public interface NoteExpressionItem {
}
