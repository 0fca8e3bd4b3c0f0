package unnamed;

public interface NoteEditorSettings {
    Object getMelodicEditor();

    Object getDrumEditor();
}
