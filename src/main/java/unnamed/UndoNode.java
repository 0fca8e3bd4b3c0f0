/*
 * Adds no members; anything implementing it is a NoteEditorView too.
 */
package unnamed;

public interface UndoNode extends NoteEditorView {
}
