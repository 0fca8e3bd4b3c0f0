package unnamed;

public class NoteSequenceCallback {
    protected AbstractNoteEditorWidget abstractNoteEditorWidget;

    public NoteSequenceCallback(AbstractNoteEditorWidget abstractNoteEditorWidget)
    {
        this.abstractNoteEditorWidget = abstractNoteEditorWidget;
    }
}
