package unnamed;

/**
 * The user's settings an editor reads: the timeline preferences (the grid's visibility).
 */
public interface UserSettings {
    TimelinePreferences getTimelinePreferences();
}
