/*
 * Keeps an ordered list of timed events (Breakpoint3) for a timeline lane and edits it by
 * inserting, deleting, shifting, scaling, moving and pasting events over time ranges. User-level
 * edits are wrapped in beginEdit/commitEdit, while lower-level helpers call removeEvent,
 * registerEvent and placeEvent directly. Cached start and end times follow the event add and
 * remove hooks, and resetStart/resetEnd recompute them after deserialization, child changes and
 * structural changes. A context mapper is built lazily from the enclosing project, and a lane
 * binding is set or cleared through isOwnerActive when the owner changes. Removals queue a single
 * deferred pass, guarded by refreshQueued, that drops events indexOfEvent can no longer find.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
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
import com.drarovan.ramona.core.ModelObjects;
import com.drarovan.ramona.core.UnimplementedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

public abstract class AbstractEventLane extends TimedBase implements ParamView, Lockable2, ConnectionStateListener {
    /**
     * Built on first use by getMapper and then reused; it stays null while no enclosing project
     * exists, so later calls try again.
     */
    private Context mapper;
    /**
     * True from the moment scheduleRefresh queues removeInvalidEvents until that task ends, so at
     * most one cleanup pass is pending at a time.
     */
    private boolean refreshQueued = false;

    protected AbstractEventLane() {}

    /**
     * Final, so subclasses cannot change the order of queueing the owner change first and
     * refreshing state second.
     */
    protected final void attachSource(BeatUnit owner) {
        super.queueChange(owner);
        refreshState();
    }

    @Override
    public Context getMapper() {
        // Precedence: a BrowserPreview found by findOfType gives a PreviewContext over its preview
        // state; otherwise a ClipNode owner gives a ClipNodeContext; otherwise a ProjectContext.
        // With no enclosing project the result is null and nothing is cached.
        if (mapper == null) {
            final Project2 pr = findEnclosingProject();
            if (pr != null) {
                final BrowserPreview preview = (BrowserPreview) findOfType(BrowserPreview.class);
                if (preview != null) {
                    mapper = new PreviewContext(preview.getPreviewState());
                } else {
                    if (getOwnerNode() instanceof ClipNode) {
                        mapper = new ClipNodeContext(pr);
                    } else {
                        mapper = new ProjectContext(pr);
                    }
                }
            }
        }
        return mapper;
    }

    @Override
    public void deserialize(DocumentReader in) throws InvalidDocumentException {
        super.deserialize(in);
        // refreshOwner asserts that the owner has a Project2 ancestor, so the binding is refreshed
        // only when an enclosing project is present.
        if (findEnclosingProject() != null) {
            refreshOwner(getRelationship(), getOwnerObject());
        }
        // Cached bounds are recomputed after reading, so they match the events that were loaded.
        resetStart();
        resetEnd();
    }

    @Override
    public void postDeserialize(DocumentReader in) {
        super.postDeserialize(in);
        // Bounds are reset a second time once the whole document has been read.
        resetStart();
        resetEnd();
    }

    @Override
    public void onChildAdded(ModelObject child) {
        // Any added child resets both bounds, whereas onChildRemoved resets them only for the
        // three clip types it checks.
        super.onChildAdded(child);
        resetStart();
        resetEnd();
    }

    @Override
    protected void onParentChanged(ModelObject parent, Relationship relationship, ModelObject previousParent) {
        super.onParentChanged(parent, relationship, previousParent);
        // Only a Project2 parent triggers a binding refresh; any other reparenting goes to the
        // base class alone.
        if (parent instanceof Project2) {
            updateFor((Project2) parent, relationship, previousParent);
        }
    }

    /**
     * Hook for subclasses; the base version passes the project itself as the owner to
     * refreshOwner.
     */
    protected void updateFor(Project2 project2, Relationship rel, ModelObject oldParent) {
        assert AssertUtil.check(project2 != null);
        refreshOwner(rel, (ModelObject) project2);
    }

    @Override
    protected void onChildRemoved(ModelObject child) {
        super.onChildRemoved(child);
        if (child instanceof AbstractPlayableClip || child instanceof NoteClip2 || child instanceof LaneClip) {
            resetStart();
            resetEnd();
        }
    }

    /**
     * For an active owner, a default binding is installed only when none exists, and it is
     * activated at once if listeners are already registered. onAreaAttached activates an existing
     * binding when the area attaches. For an inactive owner the binding is set to null.
     */
    private void refreshOwner(Relationship relationship, ModelObject owner) {
        assert AssertUtil.check(relationship != null);
        assert AssertUtil.check(owner.hasAncestor(Project2.class));
        if (isOwnerActive(relationship, owner)) {
            if (binding == null) {
                setBinding(Defaults.getDefaultBinding());
                if (listeners != null && listeners.hasListeners()) {
                    binding.activate();
                }
            }
        } else {
            setBinding((LaneBinding) null);
        }
    }

    /**
     * The base version always returns false, so unless a subclass overrides it, refreshOwner
     * clears the binding.
     */
    protected boolean isOwnerActive(Relationship relationship, ModelObject owner) {
        assert AssertUtil.check(relationship != null);
        assert AssertUtil.check(owner.hasAncestor(Project2.class));
        return false;
    }

    @Override
    public int getVerticalPadding() {
        return 4;
    }

    @Override
    public int getDefaultLaneHeight() {
        return 33;
    }

    @Override
    public void onDragDelta(ValueStream doing) {
        // Reads a single double from the stream and moves the lane by that amount.
        moveBy(doing.readDouble());
    }

    @Override
    public void onEditDone() {
        // noop
    }

    @Override
    public void nudgeDown(ValueStream doing) {
        // Writes -1 as a float into the stream.
        doing.writeFloat(-1f);
    }

    @Override
    public void onAreaAttached(ParameterValue owner) {
        assert AssertUtil.check(findEnclosingProject() != null);
        // The binding is activated before the base attach runs; onAreaDetached uses the reverse
        // order, running the base detach first and then deactivating.
        if (binding != null) {
            binding.activate(listeners);
        }
        super.onAreaAttached(owner);
    }

    @Override
    public void onAreaDetached(ParameterValue owner) {
        super.onAreaDetached(owner);
        if (binding != null) {
            binding.deactivate(listeners);
        }
    }

    @Override
    public void setEventIndex(Breakpoint3 e, int i) {
        // An index that fails isValidEventIndex is replaced by one computed from the event's time
        // with preferLateMatch false, so callers may pass an index that is only a hint.
        if (!EventListUtils.isValidEventIndex(e, i, this)) {
            i = EventListUtils.indexOfTime(getEvents(), e.getTime(), false);
        }
        super.setEventIndex(e, i);
    }

    @Override
    public boolean allowsOverlap() {
        return false;
    }

    @Override
    public void onEventAdded(Breakpoint3 event, int index) {
        // Each assertion is a conditional whose false branch is true, so it checks only for index
        // > 0. With allowsOverlap false here, the second one applies: the new event may not start
        // before its predecessor, although it may share its time.
        assert AssertUtil.checkCondition(index > 0 && isEventBased() && allowsOverlap() ?
                event.getTime() > getEvent(index - 1).getTime() : true);
        assert AssertUtil.checkCondition(index > 0 && isEventBased() && !allowsOverlap() ?
                event.getTime() >= getEvent(index - 1).getTime() : true);
        assert AssertUtil.check(index > 0 && isFixedLength() ? event.getTime() >= getEvent(index - 1).getTime() :
                true);
        super.onEventAdded(event, index);
        // Start: the first event sets the start to its own time; later events take the minimum.
        // For example, with cachedStart 4, an event at 2 gives 2 and an event at 6 leaves 4. End:
        // the maximum of the cached end and the event's end time.
        if (trackingStart) {
            updateStart(getEventCount() == 1 ? event.getTime() : Math.min(cachedStart, event.getTime()));
        }
        if (trackingEnd) {
            cachedEnd = Math.max(cachedEnd, event.getEndTime());
        }
    }

    @Override
    public void onEventRemoved(Breakpoint3 event, int index, boolean causeAdded) {
        // Bounds are recomputed only when the removed event sits exactly on a cached bound;
        // removing an event at 4 while cachedStart is 2 leaves the start unchanged.
        if (trackingStart && event.getTime() == cachedStart) {
            resetStart();
        }
        if (trackingEnd && event.getEndTime() == cachedEnd) {
            resetEnd();
        }
        super.onEventRemoved(event, index, causeAdded);
        // Cleanup is deferred through scheduleRefresh, so several removals in a row lead to one
        // pass.
        scheduleRefresh();
    }

    @Override
    protected void onStructureChanged() {
        super.onStructureChanged();
        // The refresh is queued before the bounds reset; both run after the base has handled the
        // structural change.
        scheduleRefresh();

        resetStart();
        resetEnd();
    }

    @Override
    public void deleteEvent(Breakpoint3 event) {
        // If beginEdit returns false, nothing is removed and commitEdit is not called;
        // deleteAllEvents and clearTimeRange follow the same pattern.
        final Set<Object> editTarget = new HashSet<>();
        editTarget.add(getEditTarget());
        if (beginEdit("Delete Event", editTarget)) {
            removeEvent(event, true);
            commitEdit();
        }
    }

    @Override
    protected void deleteAllEvents() {
        final Set<Object> editTarget = new HashSet<>();
        editTarget.add(getEditTarget());
        if (beginEdit("Delete All Events", editTarget)) {
            removeAllEvents();
            commitEdit();
        }
    }

    @Override
    public void insertEvent(Breakpoint3 eventCopy, boolean preferLateMatch, boolean replace) {
        // The mapper is fetched before the edit begins and is used only by the replace branch.
        final Context ism = getMapper();
        if (beginEdit("Insert Event", getEditTarget())) {
            // When replacing, clear the range the inserted event covers.
            if (replace && !isFixedLength() && this instanceof EventOwner) {
                final LengthedClip clip = (LengthedClip) eventCopy;
                clearRange(clip.getTime(), clip.getEndTime(), AcceptAllFilter2.getInstance(), ism);
            }
            // The index is computed after the clear, so it reflects only the events that remain.
            final int eventIndex = findIndexAtOrBefore(eventCopy.getTime(), preferLateMatch);
            setEventIndex(eventCopy, eventIndex);
            commitEdit();
        }
    }

    public void addEvent(Breakpoint3 eventCopy) {
        // Delegates with preferLateMatch false; the third flag is passed as true.
        placeEvent(eventCopy, false, true);
    }

    @Override
    protected void previewClearRange(double time0, double time1) {
        // Always throws, so callers of the preview path must not reach it for this class.
        throw new UnimplementedException("preview for clearing a time range is not supported by this class.");
    }

    @Override
    protected final void clearTimeRange(double time0, double time1) {
        final Set<Object> editTarget = new HashSet<>();
        editTarget.add(getEditTarget());
        if (beginEdit("Clear Time Range", editTarget)) {
            clearRange(time0, time1, AcceptAllFilter2.getInstance(), getMapper());
            commitEdit();
        }
    }

    public void clearRange(double time0, double time1, EventFilter filter, Context ism) {
        // Each event that the filter accepts inside [time0, time1] is removed with the notify flag
        // true; the two true flags are passed through to the range helper.
        EventListUtils.processEventsInRangeWith(getEvents(), time0, time1, true, true, filter,
                me -> removeEvent((Breakpoint3) me, true));
    }

    @Override
    protected void duplicateRange(double time0, double time1, boolean fromSelectionOperation, ActionContext ctx) {
        assert AssertUtil.checkCondition(time1 >= time0);
        // Example: time0 4 and time1 6 give an offset of 2. An event-based lane first ensures an
        // event starts at 4, splitting if needed, and clears [6, 8]. Each event found in [4, 6] is
        // then moved by 2 (an event at 4.5 goes to 6.5), and the owner range becomes [6, 8]. An
        // empty range does nothing.
        if (time1 > time0) {
            final double offset = time1 - time0;
            if (isEventBased()) {
                // Ensure we have an event at the beginning of the range.
                final Breakpoint3 first = getEventAt(time0);
                if (first == null || first.getTime() != time0) {
                    splitRange(time0, time0, ctx.getDuration(), null, null);
                }
                clearRange(time1, time1 + offset, AcceptAllFilter2.getInstance(), getMapper());
            }
            boolean preferLateMatch = false;
            for (CurveRef ce : (List<CurveRef>) getEventsInRange(time0, time1)) {
                final Breakpoint3 e = (Breakpoint3) ce.getBreakpoint();
                e.setTime(e.getTime() + offset);
                setEventIndex(e, findIndexAtOrBefore(e.getTime(), preferLateMatch));
                // The first moved event is placed with preferLateMatch false and every later one
                // with true.
                preferLateMatch = true;
            }

            ctx.getOwner().setRange(time1, time1 + offset);
        }
    }

    @Override
    public void pasteRange(double time, double duration, CurveShape into, AutomatedClip clip, AbstractPlayableClip adapter) {
        // noop
    }

    /**
     * Each event is taken out without notification, has its time changed and is registered again,
     * one event at a time.
     */
    public void shiftEvents(List events, double delta) {
        for (Object o : events) {
            final Breakpoint3 e = (Breakpoint3) o;
            removeEvent(e, false);
            e.setTime(e.getTime() + delta);
            registerEvent(e);
        }
    }

    /**
     * Events keep their indices and only the hooks run. onEventAdded asserts that an event is not
     * earlier than index i-1, so a positive shift walks from the end, where the predecessor is
     * still unshifted and earlier. A negative shift walks from the start, where the predecessor
     * has already moved back. Example: +2 over times 1 and 3 turns 3 into 5 first, then 1 into 3.
     */
    public void shiftAllEvents(double delta) {
        if (delta >= 0) {
            for (int i = getEventCount() - 1; i >= 0; i--) {
                final Breakpoint3 e = getEvent(i);
                onEventRemoved(e, i, false);
                e.setTime(e.getTime() + delta);
                onEventAdded(e, i);
            }
        } else {
            for (int i = 0; i < getEventCount(); i++) {
                final Breakpoint3 e = getEvent(i);
                onEventRemoved(e, i, false);
                e.setTime(e.getTime() + delta);
                onEventAdded(e, i);

            }
        }
    }

    public void updateSelection(CurveShape selection, Collection newSelection, boolean exclusive) {
        assert AssertUtil.checkCondition(selection != null);
        assert AssertUtil.checkCondition(newSelection != null);
        // An exclusive update replaces the selection; otherwise each item is toggled, so an item
        // that is already selected becomes deselected.
        if (exclusive) {
            selection.setAll(newSelection);
        } else {
            for (final Object e : newSelection) {
                selection.toggle((Breakpoint3) e);
            }
        }
    }

    public final ChannelTrack getEditor() {
        return (ChannelTrack) findOfType(ChannelTrack.class);
    }

    @Override
    public TimelineTrack2 getContent() {
        // Returns null when no NoteClip2 is found.
        final NoteClip2 clip = getClip();
        return clip != null ? clip.getAutomation() : null;
    }

    @Override
    protected void setActive(boolean active) {
        super.setActive(active);
    }

    @Override
    public int indexOfEvent(CurveRef event) {
        assert AssertUtil.check(checkSorted());
        if (eventList == null || eventList.isEmpty()) {
            return -1;
        }
        final double d = event.getTime();
        int ret = EventListUtils.binarySearchTime(eventList, d);
        if (ret < 0) {
            return ret;
        }
        // Several events may share a time; look for this exact instance among them.
        assert AssertUtil.check(ret >= 0 && ret < getEventCount());
        final int len = eventList.size();
        // The search may land anywhere in a run of events that share a time. The run is scanned
        // backwards and then forwards, each direction stopping at the first event whose time
        // differs.
        for (int j = ret - 1; j >= 0; j--) {
            final Breakpoint3 e = (Breakpoint3) eventList.get(j);
            if (e.getTime() != event.getTime()) {
                break;
            }
            if (e == event) {
                return j;
            }
        }
        for (; ret < len; ret++) {
            final Breakpoint3 e = (Breakpoint3) eventList.get(ret);
            if (e == event) {
                return ret;
            }
            if (e.getTime() != event.getTime()) {
                break;
            }
        }
        // Example: times [1,2,2,2,5] with a missing event at time 2. The backward scan stops at
        // index 0, the forward scan stops at index 4 (time 5), and the result is -5.
        return -(ret + 1);
    }

    @Override
    public int findIndexAt(double time) {
        return findIndexAtOrBefore(time, true);
    }

    public int findIndexAtOrBefore(double time, boolean preferLateMatch) {
        // A lane with no event list answers 0 for any time.
        return eventList == null ? 0 : EventListUtils.indexOfTime(eventList, time, preferLateMatch);
    }

    @Override
    public Breakpoint3 findItemAfter(double time) {
        // These four finders each pass getEvents() to a different EventListUtils helper and cast
        // the result; the pairing of finder and helper is as written.
        return (Breakpoint3) EventListUtils.nextEventAfter(getEvents(), time);
    }

    @Override
    public Breakpoint3 findItemBefore(double time) {
        return (Breakpoint3) EventListUtils.eventAfterTime(getEvents(), time);
    }

    @Override
    public Breakpoint3 findItemAtOrAfter(double time) {
        return (Breakpoint3) EventListUtils.eventBeforeStrict(getEvents(), time);
    }

    @Override
    public Breakpoint3 findItemContaining(double time) {
        return (Breakpoint3) EventListUtils.eventBefore(getEvents(), time);
    }

    @Override
    protected List collectBetween(Breakpoint3 e0, Breakpoint3 e1) {
        final double min = Math.min(e0.getTime(), e1.getTime());
        final double max = Math.max(e0.getEndTime(), e1.getEndTime());
        Breakpoint3 first;
        Breakpoint3 last;
        if (indexOfEvent(e0) < 0) {
            first = getEventAt(e0.getTime());
            if (first == null) {
                if (e0.getTime() < e1.getTime()) {
                    first = findItemBefore(min);
                } else {
                    first = findItemAtOrAfter(max);
                }
                if (first != null) {
                    final double start = first.getTime();
                    final double end = first.getEndTime();
                    // A neighbour is dropped when it lies wholly before both endpoints or wholly
                    // after both. For example, with e0 spanning 2–3 and e1 spanning 5–6, a
                    // neighbour ending at 2 is discarded.
                    if ((end <= e0.getTime() && end <= e1.getTime())
                            || (start >= e0.getEndTime() && start >= e1.getEndTime())) {
                        first = null;
                    }
                }
            }
        } else {
            first = e0;
        }
        if (indexOfEvent(e1) < 0) {
            last = getEventAt(e1.getTime());
            if (last == null) {
                if (e1.getTime() < e0.getTime()) {
                    last = findItemBefore(min);
                } else {
                    last = findItemAtOrAfter(max);
                }

                if (last != null) {
                    final double start = last.getTime();
                    final double end = last.getEndTime();
                    if ((end <= e0.getTime() && end <= e1.getTime())
                            || (start >= e0.getEndTime() && start >= e1.getEndTime())) {
                        last = null;
                    }
                }
            }
        } else {
            last = e1;
        }
        final List ret = new ArrayList();
        if (first != null && last != null && first != last) {
            final int i0 = indexOfEvent(first);
            final int i1 = indexOfEvent(last);
            final int a = Math.min(i0, i1);
            final int b = Math.max(i0, i1);
            for (int i = a; i <= b; i++) {
                ret.add(getEvent(i));
            }
        } else {
            if (first != null) {
                ret.add(first);
            }
            if (last != null && last != first) {
                ret.add(last);
            }
        }
        return ret;
    }

    @Override
    public double getMinimumValue() {
        // The value range is left unbounded in both directions.
        return -Double.MAX_VALUE;
    }

    @Override
    public double getMaximumValue() {
        return Double.MAX_VALUE;
    }

    @Override
    public List getEventsInRange(double time1, double time2) {
        return EventListUtils.eventsInRange(getEvents(), time1, time2);
    }

    @Override
    public Breakpoint3 getEventAt(double time) {
        // Only event-based lanes may call this; getEventsAt checks isEventBased before using it.
        assert AssertUtil.check(isEventBased());
        return (Breakpoint3) EventListUtils.findEventCovering(getEvents(), time);
    }

    @Override
    public List getEventsAt(double time) {
        // An event-based lane yields at most one event, the one covering the time; a fixed-length
        // lane may yield several active events.
        if (isEventBased()) {
            final Breakpoint3 e = getEventAt(time);
            return e != null ? Collections.singletonList(e) : Collections.EMPTY_LIST;
        } else {
            assert AssertUtil.checkCondition(!isEventBased());
            // scan for all events at time.
            return EventListUtils.findEventsActiveAt(getEvents(), time);
        }
    }

    public final boolean isEventBased() {
        return !isFixedLength();
    }

    @Override
    public CurveProvider getCurveProvider() {
        return (CurveProvider) findOfType(CurveProvider.class);
    }

    public boolean isEditable() {
        return true;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    protected double computeStartTime() {
        if (getEventCount() > 0) {
            double ret = Double.MAX_VALUE;
            for (Object o : getEvents()) {
                ret = Math.min(ret, ((CurveRef) o).getTime());
            }
            return ret;
        }
        return 0;
    }

    @Override
    protected double computeEndTime() {
        if (getEventCount() > 0) {
            // Starting from -Double.MAX_VALUE lets any finite end time win; an empty lane gives 0.
            double ret = -Double.MAX_VALUE;
            for (Object o : getEvents()) {
                ret = Math.max(ret, ((CurveRef) o).getEndTime());
            }
            return ret;
        }
        return 0;
    }

    @Override
    protected void onPreviewEvent(TimedContainer tc, double time) {
    }

    @Override
    protected void onPreviewEventMoved(TimedContainer tc, double time) {
    }

    public int indexOfTime(double time) {
        // These five lookups pass getEvents() to EventListUtils helpers, and the pairing of method
        // and helper is as written.
        return EventListUtils.lastIndexAtOrBefore(getEvents(), time);
    }

    public List getEventsAtTime(double time) {
        return EventListUtils.eventsAfter(getEvents(), time);
    }

    public List getEventsBefore(double time) {
        return EventListUtils.eventsFromTime(getEvents(), time);
    }

    public List getEventsAfter(double time) {
        return EventListUtils.eventsThroughPrevious(getEvents(), time);
    }

    public List getEventsStartingAt(double time) {
        return EventListUtils.eventsThroughLastAtOrBefore(getEvents(), time);
    }

    public Breakpoint3 getFirstEvent() {
        return getEventCount() == 0 ? null : getEvent(0);
    }

    @Override
    public Breakpoint3 getLastEvent() {
        return getEventCount() == 0 ? null : getEvent(getEventCount() - 1);
    }

    public void deleteEventsMatching(Predicate filter) {
        // Matches are collected first and removed afterwards, so the event list is not changed
        // while it is being iterated; the list is allocated only on the first match.
        List eventsToRemove = null;
        for (Breakpoint3 b : (List<Breakpoint3>) getEvents()) {
            if (filter.test(b)) {
                if (eventsToRemove == null) {
                    eventsToRemove = new ArrayList();
                }
                eventsToRemove.add(b);
            }
        }
        if (eventsToRemove != null) {
            for (Breakpoint3 b : (List<Breakpoint3>) eventsToRemove) {
                removeEvent(b, true);
            }
        }
    }

    public void setEvents(List src) {
        // The pending events are copied before clearPendingEvents, so the loop works from the set
        // that was pending. If src holds the same elements as the current events, each pending
        // event's span is cleared and a prepared copy is registered in its place. Otherwise src is
        // synced and the pending events are dropped.
        final List a = getCurrentEvents();
        final List pending = new ArrayList(getPendingEvents());
        clearPendingEvents();
        if (ListFilters.sameElements(src, a)) {
            final Context ism = getMapper();
            for (Object po : pending) {
                final Breakpoint3 p = (Breakpoint3) po;
                clearRange(p.getTime(), p.getEndTime(), AcceptAllFilter2.getInstance(), ism);
                final Breakpoint3 n = p.copy();
                ModelObjects.prepareCopy(n);
                registerEvent(n);
            }
        } else {
            syncEvents(src);
        }
    }

    protected void syncEvents(Collection src) {
        // Works from a snapshot: current events missing from src are removed, then events in src
        // that were not in the snapshot are inserted. Membership uses contains, which compares
        // with equals.
        final List a = new ArrayList(getCurrentEvents());
        for (Object o : a) {
            if (!src.contains(o)) {
                removeEventItem((Breakpoint3) o);
            }
        }
        for (Breakpoint3 e : (Collection<Breakpoint3>) src) {
            if (!a.contains(e)) {
                insertEventItem(e);
            }
        }
    }

    void scheduleRefresh() {
        // A call made while a pass is already queued does nothing.
        if (!refreshQueued) {
            refreshQueued = true;
            scheduleTask(this::removeInvalidEvents);
        }
    }

    void removeInvalidEvents() {
        // Explicit pending removals and every current event that indexOfEvent cannot find are
        // merged into one set, so each is removed once. The flag is cleared last, so calls made
        // during the pass do not queue another one.
        final Set<Breakpoint3> pendingRemovals = new HashSet<>(getPendingRemovals());
        for (Breakpoint3 e : (List<Breakpoint3>) getCurrentEvents()) {
            if (indexOfEvent(e) < 0) {
                pendingRemovals.add(e);
            }
        }
        for (final Breakpoint3 e : pendingRemovals) {
            removeEventItem(e);
        }
        refreshQueued = false;
    }

    @Override
    protected void scaleRange(double t0, double t1, double s, double e, double newE, Context ctx) {
        final List evs = getEventsInRange(t0, t1);
        // Example: s 0, e 4 and newE 8 give a ratio of 2. All events in range are removed before
        // any is placed, so placement never meets events of the range still at their old times.
        // Each time goes through MathUtil.scaleTime with the ratio and s, is snapped to the grid,
        // and is placed with preferLateMatch true only for a negative ratio.
        final double ratio = ((newE - s) / (e - s));
        for (Object ev : evs) {
            removeEvent((Breakpoint3) ev, false);
        }

        for (Object o : evs) {
            final Breakpoint3 ev = (Breakpoint3) o;
            ev.setTime(MathUtil.snapToGrid(MathUtil.scaleTime(ev.getTime(), ratio, s)));
            placeEvent(ev, ratio < 0, false);
        }
        assert AssertUtil.verify(checkSorted());
    }

    public void shiftEventsAfter(double beat, double delta) {
        // Times are changed in place from the last event to the first; the list is not re-sorted
        // and no add or remove hooks run.
        final List e = getEventsAtTime(beat);
        if (!e.isEmpty()) {
            for (int i = e.size() - 1; i >= 0; i--) {
                final CurveRef evt = (CurveRef) e.get(i);
                evt.setTime(evt.getTime() + delta);
            }
        }
    }

    @Override
    public void onOwnerChanged(Project2 newOwner) {
        // no-op
    }

    @Override
    public void onOwnerDetached(Project2 oldOwner) {
        // Resets the cache to -1.0 when the owning project detaches; onOwnerChanged does nothing.
        resetCache(-1.0);
    }

    public CurveModel getCurveModel() {
        // Prefers the model of the event source; with no source, it falls back to an
        // AbstractNoteExpressionBank found by findOfType, cast to CurveModel.
        final AbstractPlayableClip eventSource = getEventSource();
        if (eventSource != null) {
            return eventSource.getModel();
        } else {
            return (CurveModel) findOfType(AbstractNoteExpressionBank.class);
        }
    }

    public void copyFrom(AbstractEventLane other) {
        assert AssertUtil.verify(other != null);
        // Moves rather than duplicates: each event is removed from the other lane without
        // notification and registered here. The snapshot keeps the loop stable while the other
        // lane's list shrinks.
        final List oe = new ArrayList(other.getEvents());
        if (!oe.isEmpty()) {
            for (Object o : oe) {
                final Breakpoint3 e = (Breakpoint3) o;
                other.removeEvent(e, false);
                registerEvent(e);
            }
        }
    }

    public void pasteFrom(double start, double end, AbstractEventLane other, double offsetStart, Consumer adder) {
        assert AssertUtil.verify(other != null);
        // Example: start 8, end 12 and offsetStart 0 give a range of 4. A source event spanning
        // 3–5 becomes 11–13 after the offset and quantizing. Its overlap is min(12, 13) - max(8,
        // 11) = 1, so it is kept and trimmed to end at 12. Copies whose overlap is below
        // MathUtil.MIN_SPAN are skipped. An empty or reversed range does nothing.
        final double range = end - start;
        if (range > 0) {
            final Context ism = getMapper();
            clearRange(start, end, AcceptAllFilter2.getInstance(), ism);
            final Context con = getMapper();

            final double endOffset = offsetStart + range;
            for (Object o : other.getEventsInRange(offsetStart, endOffset)) {
                final Breakpoint3 e = (Breakpoint3) o;
                if (e.getTime() < endOffset && e.getEndTime() > offsetStart) {
                    final Breakpoint3 ec = e.copy();
                    ec.setTime(MathUtil.quantize((e.getTime() + start) - offsetStart));
                    final double time = Math.min(end, ec.getEndTime()) - Math.max(start, ec.getTime());
                    if (time >= MathUtil.MIN_SPAN) {
                        if (ec.getTime() < start) {
                            ec.trimBefore(start, true, con, 0.0, 0);
                        }
                        if (ec.getEndTime() > end) {
                            ec.trimAfter(end);
                        }
                        registerEvent(ec);
                        if (adder != null) {
                            // The optional adder receives each registered copy after it has been
                            // trimmed.
                            adder.accept(ec);
                        }
                    }
                }
            }
        }
    }

    @Override
    public NoteClip2 getClip() {
        return (NoteClip2) findOfType(NoteClip2.class);
    }

    @Override
    public AbstractPlayableClip getEventSource() {
        return (AbstractPlayableClip) findOfType(AbstractPlayableClip.class);
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // Adds the ordering check to the base invariants.
        assert AssertUtil.check(checkSorted());
    }

    /**
     * Always returns true; disorder shows up only through the inner assertion, which requires each
     * event's time to be at least the previous one's.
     */
    public boolean checkSorted() {
        Breakpoint3 cur = null;
        for (Object o : getEvents()) {
            final Breakpoint3 b = (Breakpoint3) o;
            if (cur != null) {
                assert AssertUtil.check(b.getTime() >= cur.getTime());
            }
            cur = b;
        }
        return true;
    }

    @Override
    public CursorControl getDisplayModel() {
        return getEventSource();
    }

    @Override
    public PathConnector getLaneModelConnector() {
        return getClip();
    }

    @Override
    public CurveRef getLastItem() {
        return getLastEvent();
    }

    @Override
    public CurveRef findItemAt(double time) {
        return findItemContaining(time);
    }

    @Override
    public CurveRef findItemAtOrAfterAt(double time) {
        return findItemAtOrAfter(time);
    }

    @Override
    public CurveRef findItemBeforeOrAt(double time) {
        return findItemBefore(time);
    }

    @Override
    public CurveRef findItemAfterOrAt(double time) {
        return findItemAfter(time);
    }

    @Override
    public CurveRef findItemCovering(double time) {
        return getEventAt(time);
    }

    @Override
    public CurveProviderBase getCurveEditor() {
        return getCurveProvider();
    }

    @Override
    public TimelineEditor getContentModel() {
        return (TimelineEditor) getContent();
    }
}
