/*
 * A note editor view's note selection, state reset, selected items, per-value key item and typed
 * ancestor lookup.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface NoteEditorView {
    CurveShape getNoteSelection();

    void resetState();

    void updateSelection(boolean flag);

    java.util.List getSelectedItems();

    NoteKeyItem getItemFor(Object value);

    <T> T findAncestor(Class<T> type);
}
