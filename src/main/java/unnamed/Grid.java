package unnamed;

import java.util.List;
import java.util.function.Consumer;

public interface Grid extends CursorControl {
    boolean isReversed();

    double getAnchorTime();

    UpdateMode getMode();

    ParameterView getView();

    /** The view the grid is shown in. */
    GridView getGridView();

    double getTime();

    EventCurve getEventCurve();

    double getLength();

    boolean isActive();

    boolean isVisible();

    Grid getLinked();

    double getStart();

    boolean isWarped();

    /** The warp of the grid: its warp event timeline (the renderer reads it as a WarpSource). */
    WarpState getWarp();

    Object getParent();

    double getCurveLength();

    boolean hasCurve();

    boolean isValid();


    Grid getNeighbor(boolean flag);

    boolean matches(PathConnector pathConnector);

    Object getValueAccess();

    /** Hands the position of each of the grid's markers to the action; whether the grid has markers. */
    boolean forEachMarker(java.util.function.DoubleConsumer action);

    boolean isSelected(TimelineEvent timelineEvent);

    double getDuration();

    boolean isSelectedIn(Lane lane);

    Grid getChild(boolean flag);

    Object getEntry(boolean flag);

    Object getStyle();

    boolean isLocked();

    boolean contains(PathConnector pathConnector);

    double getEnd();

    MuteableItem getItem();

    /** What the item lies in (AudioEvent answers its parent). */
    Owner getOwner();

    /**
     * The value a lane-local position stands for: the share of the owner's length at which it lies
     * once the offset, where the grid starts in its owner, is added back.
     */
    default double toValue(final double position, final double length, final double offset) {
        return (position + offset) / length;
    }

    CurveTable getCurveTable();

    double getContentOffset();

    double getLevel();

    void setLevel(double level);

    double getTotalLength();

    ParameterType getParameterType();

    /** The time map the grid and its content are drawn with (an audio event's own time scale). */
    TimeMap getTimeScale();

    /** The distance between two points of the grid, which a snap keeps to. */
    double getStep();

    /** The times of the grid's points, which a snap goes to. */
    List getPoints();

    /** The width of the line the grid draws between its cells. */
    double getLineWidth();

    /** The offset taken off the curve's value where the grid stands for a parameter. */
    double getBias();

    /** The service of the given type that the grid's timeline offers, or null. */
    <T> T getService(Class<T> type);

    /** Hands each clip event of the grid to the action, in order. */
    void forEach(Consumer<ClipEvent> action);

    /**
     * Hands each clip event of the grid that lies between the two times to the painter pass, in
     * order, with the offset, time map and grid spacing it is drawn with and the x at which the
     * range starts.
     */
    default void render(final com.drarovan.flt.widget.core.timeline.renderer.EventPassPainter painter,
            final double from, final double to, final double offset, final TimeMap timeMap, final double spacing,
            final double originX) {
        forEach(event -> {
            if (event.getEnd() > from && event.getStart() < to) {
                painter.paintEvent(event, from, to, offset, timeMap, spacing, originX);
            }
        });
    }
}
