package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.SelectionListener;
import com.drarovan.ramona.core.DocumentNode;

import unnamed.ChildItem;
import unnamed.ChildPosition;
import unnamed.EditorEvents;

/**
 * Told of each change of the selection among a timeline editor's events: the editor paints
 * again, so the selected state of its events is drawn anew, and tells its listeners.
 */
public class SelectionHandler implements SelectionListener {
    private final TimelineEditor editor;

    public SelectionHandler(final TimelineEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdded(final DocumentNode item) {
        editor.repaint();
        editor.fireEditorEvent(EditorEvents.SELECTION_CHANGED);
    }

    @Override
    public void onRemoved(final DocumentNode item) {
        editor.repaint();
        editor.fireEditorEvent(EditorEvents.SELECTION_CHANGED);
    }

    @Override
    public void onReplaced(final ChildItem oldItem, final ChildItem newItem, final ChildPosition index) {
        editor.repaint();
        editor.fireEditorEvent(EditorEvents.SELECTION_CHANGED);
    }
}
