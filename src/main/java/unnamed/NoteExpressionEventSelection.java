/*
 * Defines the abstract selection for note-expression events, whose selection kind is a child of
 * NoteEventBase's base kind.
 */
package unnamed;

public abstract class NoteExpressionEventSelection extends NoteEventBase
{
    public NoteExpressionEventSelection(
        final NoteContext noteContext)
    {
        super(noteContext);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return noteExpressionEventSelection;
    }


    public static final SelectionKind noteExpressionEventSelection =
        new SelectionKind("note_expression_event_selection", NoteEventBase.BASE_KIND);
}
