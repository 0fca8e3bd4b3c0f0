/*
 * Receives make-visible requests from the selection model that NoteEditor2 registers it with, and
 * casts each item to Res for onTakeVisible.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

class NoteEditorVisibilityListener implements ItemVisibilityHandler {
    final NoteEditor2 editor;

    NoteEditorVisibilityListener(NoteEditor2 editor) {
        this.editor = editor;
    }

    public void onTakeVisible(Res takeLane) {
    }

    @Override
    public void makeItemVisible(Object obj) {
        onTakeVisible((Res)obj);
    }
}
