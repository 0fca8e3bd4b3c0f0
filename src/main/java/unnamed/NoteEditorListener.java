package unnamed;

/**
 * Repaints the editor on any event. eventOccurred throws ClassCastException for arguments that are
 * not EventArgs.
 */
class NoteEditorListener implements EventHandler<EventArgs>
{

    NoteEditorListener(AbstractNoteEditorWidget editor)
    {
        this.editor = editor;
    }


    public void handleEvent(final EventArgs args)
    {
        editor.requestRepaint();
    }


    /**
     * An event has occurred.
     * @param args The event args associated with the event.
     */
    @Override
    public void eventOccurred(EventArgs args)
    {

        handleEvent(args);
    }


    final AbstractNoteEditorWidget editor;
}
