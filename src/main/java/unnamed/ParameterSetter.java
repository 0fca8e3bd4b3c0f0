/*
 * A resource that gives its place in time: start, end, length, duration, loop, play range and
 * content offset. It also gives the nodes, track, channel and projects it sits in, and ancestor
 * lookups by class. It keeps listener sets and writes named expression curves through
 * setExpression and setCurves. The seven-argument setExpression is a default that forwards to
 * setCurves, so an implementation supplies setCurves and the six-argument form itself. Trim copies
 * and originals come back as NoteClip2 values.
 */
package unnamed;

import com.drarovan.base.geom.Span;
import com.drarovan.ramona.core.Res;

public interface ParameterSetter extends Res {
    boolean isAutomated();

    Container getContainerNode();

    /** The track the clip lies on, whose lock state its renderers read. */
    com.drarovan.flt.document.core.iface.ClipLauncherTarget getTarget();

    boolean isClosed();

    Cursor2 getCursor();

    Object findAncestor(Class type);

    MarkerView getMarkers();

    Container getContents();

    Timeline2 getTimeline();

    Subscription getSubscription();

    void setExpression(String text, double[] doubles, double[] doubles2, Object value, boolean flag, double value2);

    /** Writes the named expression's points with the given curve shape, through setCurves. */
    default void setExpression(final String text, final double[] doubles, final double[] doubles2, final Object value, final boolean flag, final double value2, final Object shape) {
        // The value argument is cast to double[] and the shape to ValueFormatter, so an argument
        // of another type throws ClassCastException before setCurves runs.
        setCurves(text, doubles, doubles2, (double[]) value, flag, value2, (ValueFormatter) shape);
    }

    void setCurves(String name, double[] values, double[] times, double[] lastValues, boolean nonzeroStartTime, double endTime, ValueFormatter controlPoints);

    /**
     * Takes the same arguments as setCurves except the ValueFormatter of control points.
     */
    void setCurvesNoCurve(String name, double[] values, double[] times, double[] lastValues, boolean nonzeroStartTime, double endTime);

    Object getParentNode();

    Locked getLockState();

    /**
     * Contents listeners are EventHandler objects, kept apart from the ParameterValue listeners
     * below.
     */
    void addContentsListener(EventHandler eventHandler);

    void removeContentsListener(EventHandler eventHandler);

    boolean hasCustomGrid();

    Object getCustomGrid();

    boolean isNote();

    ClipSlot getSlot();

    /**
     * There are two listener sets, plain and secondary, and each set is added to and removed from
     * through its own pair of methods.
     */
    void addListener(ParameterValue parameterValue);

    void addSecondaryListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);

    void removeSecondaryListener(ParameterValue parameterValue);

    Object getSource();

    com.drarovan.base.geom.Shape getShape();

    SegmentTable getTable();

    double getStart();

    double getEnd();

    Color2 getColor();

    RangeParams getRangeParams();

    int getRandomSeed();

    double getDuration();

    boolean isLooped();

    String getName();

    double getLength();

    Object getLoop();

    /** The clip group the clip belongs to, or null when it is in none. */
    ClipGroup getGroup();

    void setEnd(double value);

    void endChanged(TimelineTrack2 timelineTrack2);

    void startChanged(TimelineTrack2 timelineTrack2);

    TimelineTrack2 getTimelineTrack();

    NoteClip2 createTrimCopy();

    boolean canEdit(Project2 project2);

    double getContentOffset();

    /** The clip this clip was made from, or null. */
    NoteClip2 getOriginal();

    DoubleRangeValue getPlayRange();

    Project2 getOwnerProject();

    RangeParams getRange();

    double getSlope();

    double getCurve();

    boolean isHidden();

    /**
     * Returns a boxed Double, so a caller that unboxes it has to allow for null.
     */
    Double getValue();

    Object getNodeOwner();

    boolean isVisible();

    boolean isReversed();

    Object getAncestor(Class type);

    ClipAutomation asAutomationLane(LaneSource laneSource);

    void recordChange(Object value, AbstractParameter3 abstractParameter3, Object value2);

    TrackView getTrackView();

    ContainerModel getContainer();

    Channel getChannel();
}
