package unnamed;

/**
 * What is selected on a project's automation track: its clips.
 */
public interface AutomationTrackSelection {
    ModelObjectList getClips();
}
