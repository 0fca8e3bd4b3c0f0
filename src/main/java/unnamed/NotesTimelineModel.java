package unnamed;

/**
 * The notes timeline model type that TimelineNotesWidget passes around: the view it is set up in,
 * the note selection and the lanes whose events it shows, whose changes the widget subscribes to.
 */
public interface NotesTimelineModel {
    /** The view the timeline is set up in. */
    NotesTimelineHost getHost();

    /** The note selection, as the source of the events telling its changes. */
    EventSink getSelection();

    IndexedCollection getLaneEvents();
}
