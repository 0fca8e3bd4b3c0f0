package unnamed;

/**
 * The view a notes timeline is set up in: a view of the project whose playback the timeline's
 * overlay follows.
 */
public interface NotesTimelineHost extends ViewBase {
    Project2 getProject();
}
