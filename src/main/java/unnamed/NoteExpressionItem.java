package unnamed;

public interface NoteExpressionItem {
    Take getCursor();
}
