package unnamed;

/**
 * The notes timeline model type that TimelineNotesWidget passes around: the view it is set up in,
 * the note selection and the lanes whose events it shows, whose changes the widget subscribes to.
 * It is the clip slot the widget paints the lanes of.
 */
public interface NotesTimelineModel extends ClipSlotRef {
    /** The view the timeline is set up in. */
    NotesTimelineHost getHost();

    /** The note selection, as the source of the events telling its changes. */
    NoteSelectionSource getSelection();

    IndexedCollection getLaneEvents();

    /** The arranger the timeline is shown over, whose overlay layer draws its renderer. */
    ArrangerView getArranger();

    /**
     * The note selection of a notes timeline: the clip slot's selection, which also tells its
     * changes to event handlers.
     */
    interface NoteSelectionSource extends ItemProvider2, EventSink {
    }
}
