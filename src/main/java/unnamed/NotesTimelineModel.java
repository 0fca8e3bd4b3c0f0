package unnamed;

/**
 * The notes timeline model type that TimelineNotesWidget passes around; none of its members is called yet.
 */
public interface NotesTimelineModel {
}
