package unnamed;

public interface NoteEditorSettings {
}
