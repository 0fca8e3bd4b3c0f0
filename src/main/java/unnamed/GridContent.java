package unnamed;

/**
 * What a note grid shows: its modulation sources, each standing in cells of the grid, and the
 * edits that the grid's commands make to one source.
 */
public interface GridContent {
    /** The sources the grid shows, in order. */
    IndexedCollection getModulationSources();

    void removeSource(Object source);

    /** Adds a copy of the source beside it. */
    void duplicateSource(Object source);

    /** Moves the source by whole cells (negative counts go left or up). */
    void moveSource(Object source, int columns, int rows);

    /** Grows the source by whole cells on the side the counts' signs name (negative: left or up). */
    void extendSource(Object source, int columns, int rows);
}
