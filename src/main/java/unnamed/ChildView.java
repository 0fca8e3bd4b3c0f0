/*
 * Declares what a child view offers its callers: accessors for its cursor, values, handles, clip
 * and note sources, selections and grid, and operations that read envelopes at a position, add and
 * remove note events and parameter listeners, select by flags or index, and drag, drop, insert or
 * label events over a span between two positions.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.Collection;
import java.util.Map;

public interface ChildView {
    Cursor2 getCursor();

    double getNormalized();

    NumericValue getNumericValue();

    /**
     * One of three envelope reads that take an envelope, a position and a flag and return a
     * double, with getEnvelopeValue and getEventValue further down.
     */
    double envelopeValue(Envelope5 envelope, double x, boolean evaluateHyper);

    KeyHandle getKeyHandle();

    TimelineInfo getTimelineInfo();

    ClipEditWidget getEditWidget();

    ParameterValue getTransposeValue();

    ParameterValue getResourceValue();

    BooleanModel getKeyFlag();

    double getMinParameterValue(TransposeParameter param);

    double getMaxParameterValue(TransposeParameter param);

    Object getResourceObject();

    TimePosition getTimePosition();

    KeyHandle getCollectionKey();

    boolean isReadOnly();

    /**
     * Adding and removing come in pairs; removal goes through the same instance that was added.
     */
    void addParameterValue(ParameterValue v);

    void removeParameterValue(ParameterValue v);

    boolean isSourceBound();

    IndexedCollection getItems();

    /**
     * The map is raw, so its key and value types go unchecked at compile time and caller and
     * implementation must agree on them; collectSortedNotes takes a raw map in the same way.
     */
    void fillPoints(Map points);

    Res getTrackResource();

    ObservableDouble getGridHandle();

    RangeValue getLowerValue();

    RangeValue getUpperValue();

    /**
     * Selection can be set by flags and index together, or by either one alone through the two
     * methods that follow.
     */
    void selectByFlagsAndIndex(int flags, int index);

    void selectByFlags(int flags);

    void selectByIndex(int index);

    double getEnvelopeValue(Envelope5 envelope, double time, boolean createValue);

    /**
     * Takes a point index besides the time and new value, while updateAutomationValue takes a
     * start and an end position instead.
     */
    void updateAutomationPointValue(Envelope5 envelope, ModelSource event, NumericValue targetSource, double time, double newValue, int index);

    void updateAutomationValue(Envelope5 envelope, ModelSource source, NumericValue targetSource, double startPos, double endPos);

    void updateRange(double beatLeft, double beatRight);

    void dragEventsWithin(NumericParameterAccess source, LaneRef event, ClipRenderListener listener, double beat, double beat1, Filter usedFilter, boolean showRef, boolean ctx);

    void attachNode(PathConnector param);

    void detachNode(PathConnector param);

    IndexedCollection getClipContentsList();

    /**
     * A raw Collection, so the compiler does not check its element type.
     */
    Collection getAvailableSources();

    /** The view's time selection, typed as the reader takes it (a note clip layer's: its selection kind). */
    <T> T getTimeSelection();

    MuteableItem getMuteableItem();

    boolean supportsNotes();

    TrackContext getTrackContext();

    void insertNoteEvent(ParameterValue event);

    void removeNoteEvent(ParameterValue event);

    <T> T createNoteEditor();

    void collectSortedNotes(Map map);

    com.drarovan.ramona.core.Res getClip();

    ValueHolder getSnapGrid();

    IndexedCollection getNoteSource();

    void paintLabel(LaneBase lane, LabelKind kind, String text, double startTime, double endTime, Filter filter);

    void dropEvent(LabelKind kind, String text, double startTime, double endTime);

    /**
     * One of three dragEventsTo overloads, told apart by their first two parameters: a lane base
     * with clip content, a note key with a render listener, or a lane ref with a render listener.
     */
    void dragEventsTo(LaneBase lane, ClipContent content, double startTime, double endTime, Filter filter);

    double getEventValue(Envelope5 envelope, double offset, boolean b);

    void setEventLabel(Envelope5 envelope, Grid grid, NumericValue expression, double offset, double value, int mode);

    void applyEventLabel(Envelope5 envelope, Grid grid, NumericValue expression, double offset, double value);

    void selectEvent(ClipRef clipRef, double n);

    void selectEventsAt(ClipRef clipRef);

    void onRangeChanged(double start, double end);

    void setAutomationMode(int source, int index);

    void setAutomationSource(int source);

    void setAutomationIndex(int index);

    IndexedCollection getNoteCount();

    TimeSelectionKind getTrackContextSubmenu();

    MuteableItem getRoot();

    void dragEventsTo(NoteKey note, ClipRenderListener window, double startX, double endX, Filter filter, boolean keepSelection, boolean generateInstances);

    void attachEvent(AudioLaneBase lane, CurvePointVisitor event, double startX, double endX);

    void attachEventSource(AudioLaneBase lane, EventPointVisitor source, double startX, double endX);

    /**
     * The two findEventAt overloads differ in their third parameter: a timed event or a unit.
     */
    TimedItem findEventAt(SurfaceMarker marker, double beat, TimedEvent event);

    TimedItem findEventAt(SurfaceMarker marker, double time, Unit2 unit);

    void dropEvent(LaneRef lane, Template template, String paramName, double startTime, double endTime, Filter filter);

    void setEventLabel(Template template, String paramName, double time, double value);

    void dragEventsTo(LaneRef lane, ClipRenderListener listener, double startX, double endX, Filter filter, boolean showRef, boolean ctx);

    /**
     * Like the dragEventsTo overload above it, takes a lane ref, a span from startX to endX and a
     * filter.
     */
    void insertEvent(LaneRef lane, AutomationEvent event, double startX, double endX, Filter filter);
}
