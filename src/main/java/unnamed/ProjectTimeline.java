package unnamed;

/**
 * The timeline of a project: the grid its edits snap to and the map between its beats and time.
 */
public interface ProjectTimeline {
    GridConfig getGridConfig();

    TimeMap getTimeMap();

    /** The grid setting edits in this timeline snap to, as a value holder. */
    ValueHolder getGridSetting();

    /** The timeline's selection, as a value a widget's selected item can be linked with. */
    KeyHandle getSelection();

    /** The tempo at the start, in beats per minute: a minute over the seconds the first beat lasts. */
    default double getTempo() {
        return 60.0 / getTimeMap().secondsBetween(0.0, 1.0);
    }
}
