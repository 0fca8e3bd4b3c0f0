package unnamed;

public interface NoteEditorState {
}
