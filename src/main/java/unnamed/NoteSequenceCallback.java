package unnamed;

/** The content factory of a note editor widget: the editor it hands requests to is the widget's context. */
public class NoteSequenceCallback extends NoteEditorContentFactory {
    protected AbstractNoteEditorWidget abstractNoteEditorWidget;

    public NoteSequenceCallback(AbstractNoteEditorWidget abstractNoteEditorWidget)
    {
        super(abstractNoteEditorWidget.getEditorContext());
        this.abstractNoteEditorWidget = abstractNoteEditorWidget;
    }
}
