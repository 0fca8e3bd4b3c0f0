package unnamed;

public abstract class NoteEditorBase {
}
