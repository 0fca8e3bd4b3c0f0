package unnamed;

/**
 * The list of clips in the detail editor that follows the arranger: its mode, the clip it shows
 * and the time range it follows while active.
 */
public interface ArrangerClipList {
    DetailEditorMode getMode();

    void setMode(DetailEditorMode mode);

    void show(PathConnector clip, double position, boolean select, boolean reveal);

    boolean isActive();

    void setTimeRange(double start, double end, boolean jumped);
}
