/*
 * A note editor view that also reports its note scope and exclusivity.
 */
package unnamed;

public interface NoteEditorState extends NoteEditorView {
    NoteScope getScope();

    boolean isExclusive();
}
