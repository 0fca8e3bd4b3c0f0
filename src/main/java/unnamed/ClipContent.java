/*
 * Gathers the timeline item, clip source and note-related roles of a clip's editable content into
 * one interface, listing the queries, painting and editing calls its implementations provide. Its
 * default methods derive their results from the abstract ones. getSize is built from getWidth and
 * getHeight, getTiming comes from the automated clip, and isUnlocked is the opposite of isLocked.
 * The two pitch-bound methods run a RangeMeasurer through setEventLabel with the "transpose"
 * expression and pad what it finds.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.widget.core.timeline.ClipSource;

import java.util.List;
import java.util.Map;

public interface ClipContent extends TimelineItem, ClipSource, ConnectionParameter, NoteContentModel, NoteFilter, ViewFlags {

    TrackRef getRegion();

    /**
     * getSize pairs this with getHeight into an extent.
     */
    int getWidth();

    int getHeight();

    boolean isMuted();

    /** The colours the content is drawn in, as selected and as muted. */
    ColorScheme getColors(boolean selected, boolean muted);

    /** The host the content is edited in: the timeline whose editor it belongs to. */
    TimelineHost getSession();

    default com.drarovan.base.geom.Extent getSize() {
        return new com.drarovan.base.geom.Extent(getWidth(), getHeight());
    }

    /**
     * The bounds start at the absolute pitch expression's minimum and maximum and can only widen
     * as the measurer meets events. The result is padded by 3 on each side: with a minimum of 10,
     * a maximum of 20 and nothing outside them, it is Extent(7, 23).
     */
    default com.drarovan.base.geom.Extent computeBoundsInRange(final double startTime, final double endTime) {
        final TransposeParameter absoluteRange = NoteExpressions.absolutePitchExpression();
        // RangeMeasurer takes the maximum before the minimum, so the arguments are passed in that
        // order.
        final RangeMeasurer measurer = new RangeMeasurer(isMuted(), (int) absoluteRange.getMaximum(), (int) absoluteRange
                .getMinimum());
        // The measurer is handed over with -Double.MAX_VALUE and Double.MAX_VALUE as the two
        // bounds, so no finite limit is set.
        setEventLabel(measurer, "transpose", -Double.MAX_VALUE, Double.MAX_VALUE);
        final double min = measurer.getMinValue();
        final double max = measurer.getMaxValue();
        // Equal or inverted bounds give null instead of an extent.
        if (max > min) {
            return new com.drarovan.base.geom.Extent(min - 3.0, max + 3.0);
        }
        return null;
    }

    /**
     * Returns null when there is no provider or its key range is empty. Otherwise the measurement
     * starts from the range's lowest and highest keys and has no equality check, so the result is
     * never null here: lowest 36 and highest 48 give at least Extent(33, 51).
     */
    default com.drarovan.base.geom.Extent computeBounds(final KeyRangeProvider library) {
        if (library != null) {
            final KeyRange range = library.getKeyRange();
            if (range.getCount() > 0) {
                final RangeMeasurer measurer = new RangeMeasurer(isMuted(), range.getHighest(), range
                        .getLowest());
                setEventLabel(measurer, "transpose", -Double.MAX_VALUE,
                        Double.MAX_VALUE);

                final double minValue = measurer.getMinValue() - 3.0;
                final double maxValue = measurer.getMaxValue() + 3.0;
                return new com.drarovan.base.geom.Extent(measurer.getMinValue() - 3.0, measurer.getMaxValue() + 3.0);
            }
        }
        return null;
    }

    KeyHandle getGrid();

    InsertionPoint2 createNoteWidget(final PluginSlot clip, final double x, final double y, final int w, final boolean h,
                                     final DragPoint i, final SnapMode xOffset, final boolean yOffset, final Map heightRatio);

    InsertionPoint2 createWidget(final PluginSlot clip, final WidgetContext h, final int minHeight,
                                 final boolean maxHeight);

    List getEventsAt(final double time);

    List getEventsInRange(final double startTime, final double endTime, final boolean maxHeight);

    List getEventsFrom(final double time);

    List getEventsBefore(final double time);

    List getEventsBetween(final double startTime, final double endTime);

    List getLaneEvents(final double time);

    List getLaneEventsBetween(final double startTime, final double endTime);

    SnapMode getSnapMode(final boolean h, final boolean w);

    void drawRange(final double x, final double y, final int minHeight, final int maxHeight, final double rect);

    void drawRangeBackground(final double x, final double y, final int minHeight, final int maxHeight, final double rect);

    void paintEvents(final double x, final double y, final double[] xOffset, final int[] yOffset, final int[] heightRatio,
                     final double rect);

    void paintEventBackground(final double x, final double y, final double[] xOffset, final int[] yOffset, final int[] heightRatio,
                              final double rect);

    void paintContent(TimeMapper mapper, com.drarovan.flt.widget.core.timeline.renderer.RenderContext renderContext, NumericValue value,
                      double start, double end, int height);

    void paintContentOverlay(TimeMapper mapper, com.drarovan.flt.widget.core.timeline.renderer.RenderContext renderContext,
                             NumericValue value, double start, double end);

    TimedItem findEventAt(final EventCurve curve, final double x, final TimelinePoint i);

    void moveEvent(final ClipRef curve, final double isClip);

    void resizeEvent(final ClipRef time, final double endTime);

    void selectEvent(final ClipRef endTime);

    void deselectEvent(final ClipRef endTime);

    void drawLabel(final String minHeight, final double[] maxHeight, final double[] minValue, final double maxValue, final boolean rect, final double i);

    void drawLabelBackground(final String minValue, final double[] maxValue, final double[] rect, final double i, final boolean end, final double h);

    void dragEvents(final ClipRenderListener time, final double endTime, final double lastTime, final Filter isClip, final Filter snapToGrid, final boolean h, final boolean w);

    void dragEventsTo(final EditCursor time, final ClipRenderListener endTime, final double lastTime, final double isClip, final Filter snapToGrid, final boolean h, final boolean w);

    void dropEvent(final EditCursor cursor, final EventVisitor time, final String endTime, final double lastTime, final double isClip, final Filter snapToGrid);

    void setEventLabel(final EventVisitor time, final String endTime, final double lastTime, final double isClip);

    void attachEvent(final AudioLaneBase pointInTime, final CurvePointVisitor time, final double endTime, final double lastTime);

    void attachEventSource(final AudioLaneBase pointInTime, final EventPointVisitor time, final double endTime, final double lastTime);

    void insertEvent(final EditCursor event, final EventSource time, final double endTime, final double lastTime, final Filter isClip);

    /**
     * isUnlocked is the negation of this.
     */
    boolean isLocked();

    ViewState getSelectionModel();

    ParameterValue getClipboard();

    ViewState getViewport();

    default boolean isUnlocked() {
        return !isLocked();
    }

    /** The clip's notes, as a note timeline of the controller API wraps them. */
    InstrumentNoteTarget getNoteTimeline();

    /** The clip that holds the automation of this content. */
    AutomatedClip getAutomatedClip();

    /** The timing of the content: that of the clip holding it. */
    default ClipTiming getTiming() {
        // The content has no timing of its own; this throws if getAutomatedClip returns null.
        return getAutomatedClip().getTiming();
    }

    PathConnector getQuantizer();

    /** The value holder whose automation this content carries. */
    ValueHolder getHolder();

    double getZoom();

    TimePosition getTimeRange();

    List getSelectedEvents();

    List collectEventsIn(final double startTime, final double endTime, final double minValue, final double maxValue, final double from, final Filter until, final List cache);

    /** The first view of the given type the content lies in, or null. */
    Object find(Class type);

    double getEnvelopeValue(Envelope5 envelope, double time, boolean createValue);

    /**
     * The second overload below takes the same arguments plus an index.
     */
    void setEnvelopeValue(Envelope5 envelope, ModelSource source, NumericValue value, double time, double newValue);

    void setEnvelopeValue(Envelope5 envelope, ModelSource source, NumericValue value, double time, double newValue, int index);

    /** The content's time selection, typed as the reader takes it (a note clip layer's: its selection kind). */
    <T> T getTimeSelection();

    com.drarovan.ramona.core.Res getResource();

    /** Hands the values of the expression in the time range that the filter accepts to the visitor. */
    void collectValues(Object lane, EventVisitor visitor, String expression, double startTime, double endTime, EventFilter filter);

    void commitPoints(String id, double[] times, double[] values, double startX, boolean affectAll, double anchorTime);

    /**
     * Takes the same arguments as commitPoints.
     */
    void previewPoints(String id, double[] times, double[] values, double startX, boolean affectAll, double anchorTime);

    InsertionPoint2 createInsertionPoint(PluginSlot item, DragContext context, int index, boolean nonNoteItem);

    void setGrid(Object grid);

    void setScale(Object scale);

    void setSwing(double swing);

    void clearNotes();

    void clearExpressions();

    void clearAudio();

    /** The nodes the content's notes hang in. */
    NodeTree getNodeTree();

    /** A new automation of the parameter of the slot's target; attach: whether it joins the content at once. */
    ParameterAutomation createAutomation(ClipSlot2 target, AutomatableParameter parameter, boolean attach);

    /** Adds the automation to the content; the content's listeners hear of it when notify is set. */
    void addAutomation(ParameterAutomation automation, boolean notify);

    /** Sets the time mode the content's automation is written in. */
    void setAutomationMode(AutomationTimeMode mode);

    /**
     * Each of the three reference kinds has its own getter, add and remove; only the remove calls
     * take a notify flag.
     */
    List<TimelineRefA> getTimelineRefsA();

    List<TimelineRefB> getTimelineRefsB();

    List<TimelineRefC> getTimelineRefsC();

    void addTimelineRef(TimelineRefA ref);

    void addTimelineRef(TimelineRefB ref);

    void addTimelineRef(TimelineRefC ref);

    void removeTimelineRef(TimelineRefA ref, boolean notify);

    void removeTimelineRef(TimelineRefB ref, boolean notify);

    void removeTimelineRef(TimelineRefC ref, boolean notify);
}
