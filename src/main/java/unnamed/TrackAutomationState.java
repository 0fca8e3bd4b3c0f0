package unnamed;

/**
 * A track's state as its readers take it: whether the track has unsaved changes (undo), the note
 * input an editor plays its new notes through, and the automation lane being worked on, the point
 * list of the selected target's arrangement lane.
 */
public interface TrackAutomationState extends TrackStateBase, Cursor2.NoteInput {
    /** The point list of the selected target's arrangement lane, or null when there is none. */
    AutomationLaneBase getActiveLane();

    /** The source a lane of the track reads where its own slot has no lane: the selected target's lane, or null. */
    ValueSource getDefaultSource();
}
