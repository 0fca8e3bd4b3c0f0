/*
 * Gives the editor state of the melodic note editor and of the drum note editor.
 */
package unnamed;

public interface NoteEditorSettings {
    NoteEditorState getMelodicEditor();

    NoteEditorState getDrumEditor();
}
