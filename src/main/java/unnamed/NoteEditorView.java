package unnamed;

public interface NoteEditorView {
}
