/*
 * Defines the abstract selection for onset events, whose selection kind is a child of the note
 * base kind.
 */
package unnamed;

public abstract class OnsetEventSelection extends AbstractNoteSelection
{
    @Override
    public SelectionKind getSelectionKind()
    {
        return onsetEventSelection;
    }


    protected OnsetEventSelection(
        final NoteContext noteContext)
    {
        super(noteContext);
    }


    public static final SelectionKind onsetEventSelection =
        new SelectionKind("onset_event_selection", AbstractNoteSelection.NOTE_KIND);
}
