package unnamed;

/**
 * The timeline of a project: the grid its edits snap to and the map between its beats and time.
 */
public interface ProjectTimeline {
    GridConfig getGridConfig();

    TimeMap getTimeMap();
}
