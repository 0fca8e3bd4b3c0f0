package unnamed;

/**
 * The notes timeline model type that TimelineNotesWidget passes around: the lanes whose events it
 * shows, whose changes the widget subscribes to.
 */
public interface NotesTimelineModel {
    /** The note selection, as the source of the events telling its changes. */
    EventSink getSelection();

    IndexedCollection getLaneEvents();
}
