package unnamed;

/**
 * Receives the points of a lane's curve as a clip edit widget walks them: a begin and end per
 * curve, one visit per item, and the filters saying which events it wants.
 */
public interface CurvePointVisitor {

    void begin(double startX, double endX, EventCurve points);
    void end(double startX, double endX, EventCurve points);
    boolean includesAudio();
    boolean includesAutomation();
    boolean includesExpressions();
    boolean includesHidden();
    boolean includesMuted();
    boolean includesNotes();
    boolean includesSelected();
    boolean isBlended();
    boolean isCancelled();
    boolean isMuted();
    boolean isSelected();
    void visit(TimedItem next, LaneContent c, Grid zOrder, PlaybackContext muteValue, double xPos, int row, double startX, double endX);
}
