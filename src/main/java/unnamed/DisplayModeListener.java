/*
 * Relays note-lane display-mode changes to the editor: the event is cast to EventArgs and its new
 * value to NoteLaneMode, and the editor then relabels its fold button.
 */
package unnamed;

class DisplayModeListener implements EventHandler {
    final NoteEditor2 editor;

    DisplayModeListener(NoteEditor2 editor) {
        this.editor = editor;
    }

    public void onDisplayModeChanged(EventArgs event) {
        final NoteLaneMode displayMode = (NoteLaneMode)event.getNewValue();
        editor.updateFoldLabel(displayMode);
    }

    @Override
    public void eventOccurred(Object obj) {
        onDisplayModeChanged((EventArgs)obj);
    }
}
