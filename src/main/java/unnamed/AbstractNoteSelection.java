package unnamed;

/**
 * Base of the selection kinds of events inside clip content (notes, onsets, time signatures): a
 * {@link WidgetSelectionKind} registered under its note context. Their own selection kinds derive
 * from {@link #NOTE_KIND}.
 */
public abstract class AbstractNoteSelection extends WidgetSelectionKind {
    public static final SelectionKind NOTE_KIND = new SelectionKind("event_selection", AbstractSelectionKind.BASE_KIND);

    protected AbstractNoteSelection(final NoteContext noteContext) {
        super(noteContext);
    }

    @Override
    public String getTitle() {
        return "Event";
    }
}
