/*
 * Holds a lane's time-sorted list of Breakpoint3 events and the state its subclasses share: the
 * beat unit, an active flag, the lane binding, the listening areas, pending insertions and
 * removals, and cached start and end bounds. Most editing, searching and drawing behaviour is left
 * abstract. The concrete parts read the list, move an event within it, and check that neighbouring
 * events never go back in time. Reading runs the superclass's load step and then postDeserialize,
 * while read forwards to deserialize and so to readFrom. onStructureChanged marks the cached
 * bounds as no longer tracked.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import java.util.function.Consumer;

import java.util.Set;

import java.util.Collection;

import com.drarovan.ramona.core.Res;

import com.drarovan.base.platform.ValueStream;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import java.io.IOException;
import java.util.List;

/**
 * Subclasses keep eventList in time order; checkInvariants asserts it, and setEventIndex relies on
 * the caller to pick an index that keeps it.
 */
public abstract class TimedBase extends TimedContainer {
    /** The unit the lane's times are kept in. */
    private BeatUnit unit;

    /**
     * Ties the lane to the unit its times are kept in, as the timelines and regions do in their init
     * steps; the subclass's init step calls it.
     */
    protected final void queueChange(final BeatUnit unit) {
        // Only stores the unit: no listener is told and no stored time is converted, so times
        // already held stay as they were.
        this.unit = unit;
    }

    /** Ties the lane to the unit its times are kept in, as {@link #queueChange} does (AutomationLane2's init step). */
    protected void setUnit(final BeatUnit unit) {
        // queueChange is final, so however a subclass overrides this method, calling super still
        // ends in the same single store.
        queueChange(unit);
    }

    public abstract Context getMapper();

    /** The read step of the lane's read chain (load, read, readFrom, readState) goes through deserialize. */
    @Override
    public void read(final com.drarovan.ramona.serial.DocumentReader in) throws InvalidDocumentException {
        // Because read only forwards, a subclass that overrides deserialize also changes what read
        // does.
        deserialize(in);
    }

    public void deserialize(com.drarovan.ramona.serial.DocumentReader in) throws InvalidDocumentException {
        // The lane's stored members are read by its type; the lane then sets up what the document
        // does not hold.
        readFrom(in);
    }

    /** Runs once the lane's read chain (load, read, readFrom, readState) has ended. */
    public void postDeserialize(com.drarovan.ramona.serial.DocumentReader in) {
        // Must be called while the object is still in read mode; the check only runs when
        // assertions are enabled.
        assert isInReadMode();
    }

    @Override
    public void load(final com.drarovan.ramona.serial.DocumentReader in) throws InvalidDocumentException {
        // super.load runs first so that postDeserialize sees whatever the superclass's load step
        // set; swapping the two lines would run the hook before that.
        super.load(in);
        postDeserialize(in);
    }

    public void onChildAdded(ModelObject child) {
        assert child != null;
    }

    protected void onParentChanged(ModelObject parent, Relationship relationship, ModelObject previousParent) {
        // The hook expects a real move: the new and previous parents are compared by identity and
        // must differ.
        assert parent != previousParent;
    }

    protected void onChildRemoved(ModelObject child) {
        assert child != null;
    }

    public abstract int getVerticalPadding();

    public abstract int getDefaultLaneHeight();

    public abstract void onDragDelta(ValueStream doing);

    public abstract void onEditDone();

    public abstract void nudgeDown(ValueStream doing);

    /** The areas that show this lane; its binding feeds them while it is active. */
    protected final ListenerList listeners = new ListenerList();

    /** An area now shows this lane and listens to it. */
    public void onAreaAttached(ParameterValue owner) {
        assert owner != null;
        // The owner stays in the list until onAreaDetached removes it; how a repeated attach of
        // the same owner is handled is left to ListenerList.
        listeners.addListener(owner);
    }

    /** The area no longer shows this lane. */
    public void onAreaDetached(ParameterValue owner) {
        assert owner != null;
        listeners.removeListener(owner);
    }

    /**
     * Moves the event to the given index of the sorted event list.
     */
    public void setEventIndex(Breakpoint3 e, int i) {
        // indexOf finds the first element equal to e; the event must already be in the list.
        final int current = eventList.indexOf(e);
        assert current >= 0;
        // Removing first means the target index counts positions in the list without the event.
        eventList.remove(current);
        // The index is clamped only from above, so a too-large index appends. With [a, b, c],
        // moving a to 5 gives [b, c], min(5, 2) = 2, then [b, c, a]. Moving a to 1 gives [b, a,
        // c]. A negative index is passed on unchanged.
        eventList.add(Math.min(i, eventList.size()), e);
    }

    public abstract boolean allowsOverlap();

    public void onEventAdded(Breakpoint3 event, int index) {
        // Called after the insert: the event must already sit at the given index.
        assert eventList != null && eventList.get(index) == event;
    }

    public void onEventRemoved(Breakpoint3 event, int index, boolean causeAdded) {
        // The index is the position the event held, so it may now hold another event or lie past
        // the end.
        assert event != null && index >= 0;
    }

    protected void onStructureChanged() {
        // The cached bounds no longer follow the events once the list was changed as a whole.
        trackingStart = false;
        // Only the flags are cleared; cachedStart and cachedEnd keep their old numbers until a
        // subclass recomputes them.
        trackingEnd = false;
    }

    public abstract void deleteEvent(Breakpoint3 event);

    protected abstract void deleteAllEvents();

    public abstract void insertEvent(Breakpoint3 eventCopy, boolean preferLateMatch, boolean replace);

    protected abstract void previewClearRange(double time0, double time1);

    protected abstract void clearTimeRange(double time0, double time1);

    protected abstract void duplicateRange(double time0, double time1, boolean fromSelectionOperation, ActionContext ctx);

    public abstract void pasteRange(double time, double duration, CurveShape into, AutomatedClip clip, AbstractPlayableClip adapter);

    public abstract TimelineTrack2 getContent();

    protected void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Starts false, so a new lane is inactive until setActive(true).
     */
    private boolean active;

    public abstract int indexOfEvent(CurveRef event);

    public abstract int findIndexAt(double time);

    public abstract Breakpoint3 findItemAfter(double time);

    public abstract Breakpoint3 findItemBefore(double time);

    public abstract Breakpoint3 findItemAtOrAfter(double time);

    public abstract Breakpoint3 findItemContaining(double time);

    protected abstract List collectBetween(Breakpoint3 e0, Breakpoint3 e1);

    public abstract double getMinimumValue();

    public abstract double getMaximumValue();

    public abstract List getEventsInRange(double time1, double time2);

    public abstract Breakpoint3 getEventAt(double time);

    public abstract List getEventsAt(double time);

    public abstract CurveProvider getCurveProvider();

    public abstract boolean isRecording();

    protected abstract double computeStartTime();

    protected abstract double computeEndTime();

    protected abstract void onPreviewEvent(TimedContainer tc, double time);

    protected abstract void onPreviewEventMoved(TimedContainer tc, double time);

    public abstract Breakpoint3 getLastEvent();

    protected abstract void scaleRange(double t0, double t1, double s, double e, double newE, Context ctx);

    public abstract void onOwnerChanged(Project2 newOwner);

    public abstract void onOwnerDetached(Project2 oldOwner);

    public abstract NoteClip2 getClip();

    public abstract AbstractPlayableClip getEventSource();

    public void checkInvariants() throws InvariantFailedException {
        // validate runs before the order check, so a failure it reports stops the method before
        // the loop.
        validate();
        // The events are kept sorted by time.
        for (int i = 1; i < getEventCount(); i++) {
            assert getEvent(i - 1).getTime() <= getEvent(i).getTime();
        }
    }

    public abstract CursorControl getDisplayModel();

    public abstract PathConnector getLaneModelConnector();

    public abstract CurveRef getLastItem();

    public abstract CurveRef findItemAt(double time);

    public abstract CurveRef findItemAtOrAfterAt(double time);

    public abstract CurveRef findItemBeforeOrAt(double time);

    public abstract CurveRef findItemAfterOrAt(double time);

    public abstract CurveRef findItemCovering(double time);

    public abstract CurveProviderBase getCurveEditor();

    public abstract TimelineEditor getContentModel();

    /**
     * Stored by setBinding as given, null included; nothing here activates it.
     */
    protected LaneBinding binding;

    public abstract void refreshState();

    /** The project this lane belongs to, or null while it is outside one. */
    public Project2 findEnclosingProject() {
        // Walks up the owners to the first Project2, so a lane nested inside other objects still
        // finds its project.
        return findAncestor(Project2.class);
    }

    public Object findOfType(Class<?> type) {
        return findAncestor(type);
    }

    public ModelObject getOwnerNode() {
        // The cast throws ClassCastException if the owner is not a ModelObject; getOwnerObject
        // does the same thing.
        return (ModelObject) getOwner();
    }

    /** The relationship of the owner that holds this lane, or null while it has no owner. */
    public Relationship getRelationship() {
        // A lane without a location has no owner, so null is returned instead of dereferencing.
        return getLocation() == null ? null : getLocation().getRelationship();
    }

    public ModelObject getOwnerObject() {
        return (ModelObject) getOwner();
    }

    public abstract void resetStart();

    public abstract void resetEnd();

    /** Sets the lane's binding; the caller activates it when listeners wait for the lane. */
    public void setBinding(final LaneBinding binding) {
        this.binding = binding;
    }

    public List getEvents() {
        // The live list is returned, not a copy, so changes through it change the lane. Before the
        // first event the shared immutable empty list is returned, and adding to it throws.
        return eventList == null ? java.util.Collections.emptyList() : eventList;
    }

    public Breakpoint3 getEvent(int index) {
        // An index outside 0 to getEventCount() - 1 makes the list throw.
        return (Breakpoint3) eventList.get(index);
    }

    public abstract boolean isFixedLength();

    public abstract void updateStart(Object value);

    public int getEventCount() {
        // A null list counts as zero events, matching getEvents.
        return eventList == null ? 0 : eventList.size();
    }

    public abstract Object getEditTarget();

    public abstract boolean beginEdit(String text, Object target);

    public abstract double removeEvent(Breakpoint3 breakpoint3, boolean flag);

    public abstract void commitEdit();

    public abstract void removeAllEvents();

    public abstract void placeEvent(Breakpoint3 breakpoint3, boolean flag, boolean flag2);

    public abstract void registerEvent(Breakpoint3 breakpoint3);

    public List getCurrentEvents() {
        // The current, point and all-point views return the same list object as getEvents.
        return getEvents();
    }

    /** Events waiting to be placed into the lane by setEvents. */
    public List getPendingEvents() {
        // The live list is returned; callers add to it directly, and clearPendingEvents empties it
        // in place.
        return pendingEvents;
    }

    /**
     * Final, so the list is only ever emptied, never replaced, and references handed out by
     * getPendingEvents stay valid.
     */
    private final List pendingEvents = new java.util.ArrayList();

    public void clearPendingEvents() {
        pendingEvents.clear();
    }

    public abstract void removeEventItem(Breakpoint3 breakpoint3);

    public abstract void insertEventItem(Breakpoint3 breakpoint3);

    public abstract void scheduleTask(Runnable action);

    /** Events marked to be taken out of the lane on the next refresh. */
    public java.util.Set getPendingRemovals() {
        // Also returned live; being a HashSet, an event marked twice is held once, and the set
        // keeps no order.
        return pendingRemovals;
    }

    private final java.util.Set pendingRemovals = new java.util.HashSet();

    public abstract void resetCache(double value);

    /** The lane's points: its events, sorted by time. */
    public List getPoints() {
        return getEvents();
    }

    /** All the lane's points: its events, as getPoints gives them. */
    public List getAllPoints() {
        return getEvents();
    }


    public abstract void insertPoint(double value, double number, double endValue, int gridIndex, ValueFormatter curve);

    public abstract void insertPoint(double value, double number, double endValue, int gridIndex);

    public abstract void setFlags(double value, double number, boolean flag1, boolean flag2);

    public abstract CurveRef getPointView(int position);

    public abstract ItemDescriptor getDefaultTypeView();

    public abstract com.drarovan.ramona.core.Res createCopyView();

    /** The lane's event at the index. */
    public Breakpoint3 getPointAtIndex(int index) {
        // Same as getEvent, with the same index range.
        return getEvent(index);
    }

    /** The point at the index of getPoints. */
    public Breakpoint3 getPointAtIndexView(int index) {
        // Indexes the same list as getPoints, so both give the same event for an index.
        return getEvent(index);
    }


    public abstract AbstractTimeline getSourceData();

    public abstract TimedContainer getContainerData();

    public abstract EngineObjectDescriptor getSourceState();

    public abstract AbstractBase getContainerState();

    public abstract com.drarovan.ramona.core.ModelObject createCopyState();

    public abstract ItemFactory getDefaultTypeState();

    public abstract NumericValue getCurveView();

    public abstract PointRef createPointRef(double value, double number, double endValue, ValueFormatter format);

    public abstract Project2 getProject();

    public abstract void dragInsert(double clickValue, double screenY, double mouseTime);

    public abstract void finishInsert();

    public abstract void cancelInsert();

    public abstract void unsupportedOp(double mouseTime);

    public abstract void insertPointAt(double value, double value2, double value3, int index, CurveShape curveShape);

    public abstract void addPointAt(Object value, int index);

    protected abstract void setPointArraysWithoutCurve(double[] times, double[] values, double[] slopes);

    public abstract int getPointCount();

    public abstract void beginEdit(String text);



    public abstract boolean supportsDrag();

    public abstract boolean isClipped();

    public abstract HierarchyPath getPathSet();


    public abstract void clearRange(double startTime, double endTime, EventFilter range, Context ctx);

    public abstract double valueAt(double time, boolean includeEnd);


    public abstract void simplifyPoints(double value, double value2, double value3);

    public abstract void shiftEvents(List<Breakpoint3> events, double value);

    protected abstract void syncEvents(Collection<Breakpoint3> points);

    public abstract Breakpoint createEventAt(double time, double value, double slope, AutomationTypeRef type);

    public abstract TimeMap getTimeMap();

    public abstract void splitAt(double value, double value2, Object value3, Object value4, Object value5);

    public abstract Object getGrid();

    public abstract void detachEvent(LaneEvent laneEvent, boolean flag);

    /** Detaches the event from the lane, under the name the note operations call it by. */
    public void detach(final Breakpoint3 event, final boolean flag) {
        // Breakpoint3 is passed where a LaneEvent is expected, so it is a LaneEvent and the flag
        // goes through unchanged.
        detachEvent(event, flag);
    }

    public abstract void attachEvent(Object value);

    public abstract int size();

    public abstract LaneEvent getItem(int index);

    public abstract int indexOf(Object value);

    public abstract Context getTimeContext();

    public abstract Object getTrack();

    public abstract int searchIndex(double value, boolean flag);

    public abstract void updateRange(double value, double value2);

    public abstract void applyClip(NoteClip2 noteClip2, boolean flag);

    public abstract Object getMaxFadeOverlap();

    public abstract void moveBy(double value);

    public abstract void splitRange(double value, double value2, double value3, Object value4, Object value5);

    /**
     * The events of the lane, sorted by time; null until the first event is added.
     */
    protected List eventList;

    /**
     * Start and end of the events, kept while trackingStart and trackingEnd are set.
     */
    protected double cachedStart;

    protected double cachedEnd;

    /**
     * Set while cachedStart follows the events; onStructureChanged clears it and cachedEnd's flag
     * together.
     */
    protected boolean trackingStart;

    protected boolean trackingEnd;

    public abstract void setFixedLength(double value);

    public abstract LaneEvent findEventAtOrAfter(double value);

    public abstract List getClips();

    public abstract void refreshEvent(AudioEvent audioEvent);

    public abstract Envelope4 getWriter(boolean flag);

    public abstract void addRange(double value, double value2);

    public abstract void addLaneEvents(double value, double value2, AbstractEventLane abstractEventLane, double value3, Consumer consumer);

    public abstract int countSegments(double value);
}
