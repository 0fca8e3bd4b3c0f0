package unnamed;

/**
 * Receives the points of a lane's events as a renderer walks them: a begin and end per lane,
 * one visit per point with its lane content, grid and playback context, and the filters
 * (notes, audio, automation, expressions, muted, selected, hidden) saying which events it wants.
 */
public interface EventPointVisitor {

    void begin(double x, double endX, EventList clipRef);
    void end(double x, double endX, EventList clipRef);
    boolean includesAudio();
    boolean includesAutomation();
    boolean includesExpressions();
    boolean includesHidden();
    boolean includesMuted();
    boolean includesNotes();
    boolean includesSelected();
    boolean isCancelled();
    boolean isMuted();
    boolean isSelected();
    void visit(TimelinePoint aEvent, LaneContent c, Grid zOrder, PlaybackContext muteValue, double x, double endX, double laneX, int row, boolean muted, boolean alpha, boolean offset);
}
