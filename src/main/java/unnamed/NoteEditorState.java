package unnamed;

public interface NoteEditorState {
    NoteScope getScope();

    boolean isExclusive();
}
